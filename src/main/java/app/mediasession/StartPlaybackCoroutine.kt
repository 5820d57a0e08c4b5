/*
 * Runs MainThreadBlock for the session on the main dispatcher and suspends until it finishes.
 */
package app.mediasession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartPlaybackCoroutine(
    private val holder: PlaybackSession,
) {
    suspend fun run() {
        withContext(Dispatchers.Main) { MainThreadBlock(holder).run() }
    }
}
