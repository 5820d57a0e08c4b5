package org.daldano.androidtv.ui.livetv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Bouquet tap: wait briefly, clear the pending index, then select the bouquet.
internal class BouquetSelectJob(
    private val pendingIndex: IntArray,
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If the coroutine is cancelled during the 110 ms delay, neither the clear nor onSelect runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(110L)
        // Cleared before onSelect runs, so onSelect already sees no pending index.
        pendingIndex[0] = -1 // clear the pending selection
        onSelect(index)
    }
}
