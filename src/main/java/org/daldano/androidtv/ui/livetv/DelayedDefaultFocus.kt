package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState as c0_2
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester as t_2

// Waits briefly, then restores the default focus unless a key is held or full screen is showing.
suspend fun delayedDefaultFocus(
	holding: BooleanArray,
	fullScreen: c0_2<Boolean>,
	channelsEntry: LiveEntry,
	groupsEntry: LiveEntry,
	openGroup: c0_2<LiveGroup?>,
	setup: c0_2<Boolean>,
	atLeftEdge: c0_2<Boolean>,
	bouquetFocus: t_2,
) {
	delay(40)
	// Reading holding after the 40 ms delay lets a key pressed meanwhile still block the focus
	// reset.
	if (!holding[0] && !isFullScreen(fullScreen))
		defaultFocus(channelsEntry, groupsEntry, openGroup, setup, atLeftEdge, bouquetFocus)
}
