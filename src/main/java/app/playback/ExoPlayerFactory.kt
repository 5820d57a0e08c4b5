package app.playback

import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.util.EventLogger

/** PlaybackController2's player, made on first use; [id] is not read. */
class ExoPlayerFactory(private val id: Int, private val target: Any) : () -> Any {
	override fun invoke(): Any {
		val holder = target as PlaybackController2
		val options = holder.options
		val renderers = DefaultRenderersFactory(holder.context).setExtensionRendererMode(
			if (options.preferFfmpeg) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON,
		)
		val player = ExoPlayer.Builder(holder.context, renderers).setMediaSourceFactory(DefaultMediaSourceFactory(options.baseDataSourceFactory))
			// Pausing at the end is what tells the end of an item (PlaybackListener.o).
			.setPauseAtEndOfMediaItems(true).build()
		player.addListener(PlaybackListener(holder))
		if (options.enableDebugLogging) player.addAnalyticsListener(EventLogger())
		return player
	}
}
