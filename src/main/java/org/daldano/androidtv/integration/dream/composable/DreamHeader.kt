package org.daldano.androidtv.integration.dream.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.shared.toolbar.ToolbarClock

/** The screensaver's header: the app's logo, and the clock when [showClock]. */
@Composable
fun DreamHeader(showClock: Boolean) {
	Row(Modifier.fillMaxWidth().padding(48.dp, 27.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
		Image(painterResource(R.drawable.app_logo), null, Modifier.height(41.dp))
		if (showClock) ToolbarClock()
	}
}

/** [DreamHeader] composed with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun recomposeDreamHeader(showClock: Boolean, changed: Int, composer: Composer, force: Int): Any {
	val header: @Composable () -> Unit = { DreamHeader(showClock) }
	return (header as (Composer, Int) -> Unit)(composer, 1)
}
