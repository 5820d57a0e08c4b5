/*
 * After a 50 ms pause, requests focus on the bouquet list through focusOn, but only if full-screen
 * mode is off when the pause ends.
 */
package org.daldano.androidtv.ui.livetv

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun openGroupNow(
	fullScreenDelegate: MutableState<Boolean>,
	bouquetFocus: FocusRequester,
	holding: BooleanArray,
	hostView: View,
	listsFocused: BooleanArray
) {
	delay(50)
	if (!fullScreenDelegate.value) focusOn(holding, hostView, listsFocused) { bouquetFocus.requestFocus() }
}
