package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned from a DisposableEffect; dispose runs when the effect leaves composition or restarts.
 */
internal class LiveEntryDisposable(
    private val entry: LiveEntry,
) : DisposableEffectResult {
    override fun dispose() {
        // Drop the entry's request when the channel list leaves composition.
        entry.request = null
    }
}
