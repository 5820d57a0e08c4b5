/*
 * Handles a seek request. Commands 6 or 7 move the queue back one item, 8 or 9 move it forward,
 * and other commands leave the queue alone. The player is then seeked to the given position.
 */
package app.mediasession

import app.player.AudioPlayer
import app.queue.playQueue
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import V3.i_2
import timber.log.Timber

class SeekCoroutine(
    private val mediaItemIndex: Int,
    private val positionMs: Long,
    private val seekCommand: Int,
    private val holder: PlaybackSession,
) {
    suspend fun run() {
        Timber.d("handleSeek(mediaItemIndex=$mediaItemIndex, positionMs=$positionMs, seekCommand=$seekCommand)")
        when (seekCommand) {
            6, 7 -> {
                playQueue(holder.services).skipToPrevious()
            }

            8, 9 -> {
                playQueue(holder.services).skipToNext()
            }
        }

        // That one sentinel value seeks to zero; any other value is read as milliseconds.
        val position = if (positionMs == -9223372036854775807L) Duration.ZERO else positionMs.toDuration(
            DurationUnit.MILLISECONDS)
        val player = (holder.playback.player as i_2).k as AudioPlayer?
        player?.seekTo(position)
    }
}
