/*
 * Shows the player's overlay as a full-screen column, with the header at the top and the controls
 * at the bottom. The column fades in and out as the observable visibility state changes.
 */
package org.daldano.androidtv.ui.player.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** Whether the player's overlay shows. */
class PlayerOverlayVisibilityState(visible: Boolean = true) {
	/**
	 * Compose state, so any composable that reads it recomposes when it flips.
	 */
	var visible by mutableStateOf(visible)

	/**
	 * Each call inverts visibility, so two calls restore it.
	 */
	fun toggle() {
		visible = !visible
	}
}

/** The player's overlay while [state] shows it: [header] at the top, [controls] at the bottom. */
@Composable
fun PlayerOverlayLayout(modifier: Modifier, state: PlayerOverlayVisibilityState, header: @Composable () -> Unit, controls: @Composable () -> Unit, changed: Int, defaults: Int): Any {
	// When bit 1 of defaults is set, the caller left the modifier out, and a plain Modifier
	// replaces it.
	AnimatedVisibility(state.visible, if (defaults and 1 != 0) Modifier else modifier, fadeIn(), fadeOut()) {
		// SpaceBetween pushes the first child to the top and the last to the bottom.
		Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
			header()
			controls()
		}
	}
	return Unit
}
