package org.daldano.androidtv.ui.shared.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import app.adapters.ComposableInvoker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import org.daldano.androidtv.ui.base.button.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.daldano.androidtv.R

/** The startup screens' toolbar: help on connecting, and the settings. */
@Suppress("UNCHECKED_CAST")
@Composable
fun StartupToolbar(openHelp: () -> Unit, openSettings: () -> Unit) {
	Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.End)) {
		Button(onClick = openHelp, content = `ComposableSingletons$StartupToolbarKt`.INSTANCE.lambda_1 as @Composable RowScope.() -> Unit)
		Button(onClick = openSettings, content = ComposableInvoker(12) as @Composable RowScope.() -> Unit)
	}
}

@Composable
fun HelpLabel() {
	Text("Help")
}

@Composable
fun SettingsLabel() {
	Text(stringResource(R.string.lbl_settings))
}
