package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.DisposableEffectResult

/** Clears the entry's request on dispose. */
internal class GroupsScreenDisposable(
    private val entry: LiveEntry,
) : DisposableEffectResult {
    override fun dispose() {
        // Runs when the effect leaves composition or restarts, so the old request is dropped.
        entry.request = null
    }
}
