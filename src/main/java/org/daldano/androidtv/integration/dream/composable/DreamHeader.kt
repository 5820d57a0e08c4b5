/*
 * Lays out the screensaver's header row: the app logo at the start and, at the far end, content
 * that fades in and out as showClock changes instead of switching abruptly. The shown content is
 * an invoker object rather than a lambda created on each composition. recomposeDreamHeader
 * re-enters DreamHeader by calling it as a plain function of a composer and flags.
 */
package org.daldano.androidtv.integration.dream.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import app.adapters.ComposableInvoker
import org.daldano.androidtv.R

/** The screensaver's header: the app's logo, and the clock when [showClock]. */
@Composable
fun DreamHeader(showClock: Boolean) {
	// With SpaceBetween, the logo stays at the start even while the fading slot is empty.
	Row(Modifier.fillMaxWidth().padding(48.dp, 27.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
		Image(painterResource(R.drawable.app_logo), null, Modifier.height(41.dp))
		// The cast is unchecked, so the invoker object has to accept the AnimatedVisibilityScope
		// content call when it runs.
		@Suppress("UNCHECKED_CAST")
		AnimatedVisibility(showClock, enter = fadeIn(), exit = fadeOut(), content = ComposableInvoker(14) as @Composable AnimatedVisibilityScope.() -> Unit)
	}
}

/** [DreamHeader] composed with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun recomposeDreamHeader(showClock: Boolean, changed: Int, composer: Composer, force: Int): Any {
	// Casting the composable lambda to (Composer, Int) -> Unit calls it directly on the given
	// composer, with 1 as its changed flags.
	val header: @Composable () -> Unit = { DreamHeader(showClock) }
	return (header as (Composer, Int) -> Unit)(composer, 1)
}
