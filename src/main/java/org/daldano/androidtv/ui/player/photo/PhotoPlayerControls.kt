/*
 * Draws the photo player's previous and next controls. Each is a clickable column holding an icon
 * over a white label. The column content comes from lambdas built through an adapter, and each
 * lambda calls PhotoPlayerControl with one icon and label pair.
 */
package org.daldano.androidtv.ui.player.photo

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adapters.ComposableInvoker
import org.daldano.androidtv.R

/** The photo player's controls: previous and next, each an icon over its label. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PhotoPlayerControls(onPrevious: () -> Unit, onNext: () -> Unit) {
	// The two buttons sit 32dp apart.
	Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
		// The adapter index picks which built lambda fills this button's column.
		PhotoPlayerButton(onPrevious, ComposableInvoker(4) as @Composable ColumnScope.() -> Unit)
		PhotoPlayerButton(onNext, ComposableInvoker(3) as @Composable ColumnScope.() -> Unit)
	}
}

/** One control: its [content] in a column that [onClick] runs on a click. */
@Composable
fun PhotoPlayerButton(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
	// Clickable comes before padding, so the 8dp padding is part of the area that takes the click.
	Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally, content = content)
}

/** A control's icon over its label. */
@Composable
fun PhotoPlayerControl(icon: Int, label: Int) {
	// There is no content description because the label text under the icon names the control.
	Image(painterResource(icon), null, Modifier.size(32.dp))
	Text(stringResource(label), color = Color.White)
}
