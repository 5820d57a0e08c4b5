package app.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.playback.PlaybackStatus
import app.queue.MediaItemSpec
import kotlin.time.Duration

/** Where playback is in the current track and how far it has buffered, in ms. */
class PositionInfo(@JvmField val current: Long, @JvmField val buffered: Long)

/** Plays one track at a time from the server on media3's ExoPlayer, telling [onStatus] where playback stands. */
class AudioPlayer(context: Context, private val onStatus: (PlaybackStatus) -> Unit) {
	private val player = ExoPlayer.Builder(context).build().apply {
		addListener(object : Player.Listener {
			override fun onEvents(player: Player, events: Player.Events) = onStatus(
				when {
					player.playbackState == Player.STATE_ENDED -> PlaybackStatus.ENDED
					player.playbackState == Player.STATE_IDLE -> PlaybackStatus.IDLE
					player.playWhenReady -> PlaybackStatus.PLAYING
					else -> PlaybackStatus.PAUSED
				},
			)
		})
	}

	val positionInfo get() = PositionInfo(player.currentPosition, player.bufferedPosition)

	/** Plays [track] from its start; null stops. */
	fun play(track: MediaItemSpec?) {
		if (track == null) return player.stop()
		player.setMediaItem(MediaItem.fromUri(track.streamUrl))
		player.prepare()
		player.play()
	}

	fun resume() = player.play()

	fun pause() = player.pause()

	fun seekTo(position: Duration) = player.seekTo(position.inWholeMilliseconds)
}
