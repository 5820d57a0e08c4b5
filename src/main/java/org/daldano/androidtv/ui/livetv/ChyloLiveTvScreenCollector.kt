/*
 * Sets seen before any delay, so a value equal to the last one handled is ignored. Each pass
 * re-checks fullScreen and holding[0], so entering fullscreen or holding focus partway through
 * stops the later passes. Before defaultFocus runs, the host view is asked for focus if it lacks
 * it.
 */
package org.daldano.androidtv.ui.livetv

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * On each new value, re-applies the default focus four times, 70 ms apart,
 * unless fullscreen is shown or focus is being held.
 */
internal class ChyloLiveTvScreenCollector(
    private val seen: Ref.IntRef,
    private val holding: BooleanArray,
    private val hostView: View,
    private val scope: CoroutineScope,
    private val fullScreen: MutableState<Boolean>,
    private val channelsEntry: LiveEntry,
    private val groupsEntry: LiveEntry,
    private val openGroup: MutableState<LiveGroup?>,
    private val setup: MutableState<Boolean>,
    private val atLeftEdge: MutableState<Boolean>,
    private val bouquetFocus: FocusRequester,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Because seen is updated ahead of the delays, a repeat of the same value that arrives
        // mid-sequence is also dropped.
        if (value == seen.element) return
        seen.element = value
        delay(70L)
        for (pass in 0..3) {
            if (!fullScreen.value && !holding[0]) {
                if (!hostView.hasFocus()) {
                    runCatching {
                        hostView.requestFocus()
                    }
                }
                defaultFocus(channelsEntry, groupsEntry, openGroup, setup, atLeftEdge, bouquetFocus)
            }
            // Breaking here skips a trailing delay, so the passes land at about 70, 140, 210 and
            // 280 ms.
            if (pass == 3) break
            delay(70L)
        }
    }
}
