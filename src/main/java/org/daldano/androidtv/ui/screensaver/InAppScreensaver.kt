package org.daldano.androidtv.ui.screensaver

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adapters.DispatchFunction
import app.adapters.ScreenComposableFunction
import org.daldano.androidtv.ui.InteractionTrackerViewModel

/** A press on the screensaver is an interaction: it hides the screensaver. */
fun inAppScreensaverLambda(viewModel: InteractionTrackerViewModel) = viewModel.notifyInteraction()

/** The in-app screensaver while the tracker shows it: a dark screen under the header with the clock. */
@Suppress("UNCHECKED_CAST")
@Composable
fun InAppScreensaver(viewModel: InteractionTrackerViewModel) {
	val visible by viewModel.visible.collectAsState()
	AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
		Box(Modifier.fillMaxSize().background(Color.Black).clickable(onClick = DispatchFunction(15, viewModel) as () -> Unit)) {
			// the header, with the clock
			(ScreenComposableFunction(0, 1, true) as @Composable () -> Unit)()
		}
	}
}
