/*
 * After a 120 ms pause, focuses the groups entry through focusOn; a null requester is skipped.
 */
package org.daldano.androidtv.ui.livetv

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun closeLive(
	holding: BooleanArray,
	hostView: View,
	listsFocused: BooleanArray,
	groupsEntry: LiveEntry
) {
	delay(120)
	focusOn(holding, hostView, listsFocused) { groupsEntry.request?.invoke() }
}
