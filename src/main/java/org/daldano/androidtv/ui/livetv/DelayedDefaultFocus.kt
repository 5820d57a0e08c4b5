package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

// Waits briefly, then restores the default focus unless a key is held or full screen is showing.
suspend fun delayedDefaultFocus(
	holding: BooleanArray,
	fullScreen: MutableState<Boolean>,
	channelsEntry: LiveEntry,
	groupsEntry: LiveEntry,
	openGroup: MutableState<LiveGroup?>,
	setup: MutableState<Boolean>,
	atLeftEdge: MutableState<Boolean>,
	bouquetFocus: FocusRequester,
) {
	delay(40)
	// Reading holding after the 40 ms delay lets a key pressed meanwhile still block the focus
	// reset.
	if (!holding[0] && !isFullScreen(fullScreen))
		defaultFocus(channelsEntry, groupsEntry, openGroup, setup, atLeftEdge, bouquetFocus)
}
