package org.daldano.androidtv.ui.livetv

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.mediaInfoApi
import org.daldano.sdk.api.client.extensions.playStateApi
import org.daldano.sdk.api.client.extensions.videosApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.DeviceProfile
import org.daldano.sdk.model.api.MediaSourceInfo
import org.daldano.sdk.model.api.PlayMethod
import org.daldano.sdk.model.api.PlaybackInfoDto
import org.daldano.sdk.model.api.PlaybackOrder
import org.daldano.sdk.model.api.PlaybackProgressInfo
import org.daldano.sdk.model.api.PlaybackStartInfo
import org.daldano.sdk.model.api.PlaybackStopInfo
import org.daldano.sdk.model.api.RepeatMode
import timber.log.Timber
import java.util.UUID

/**
 * A live preview of a live-TV channel. One [ExoPlayer] is created once, kept
 * for this object's lifetime and swapped between streams; [createView] binds
 * a fresh PlayerView to that shared player.
 */
internal class ChyloLivePreview(
	context: Context,
	private val api: ApiClient,
	httpFactory: DataSource.Factory,
	private val profile: () -> DeviceProfile,
) {
	/**
	 * SupervisorJob keeps one failed report from cancelling the progress loop or other reports.
	 * Main is the thread the player is driven from.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

	private var progressJob: Job? = null
	private var session: Session? = null
	/**
	 * Set per stream by play() and onPlayerError, so the HLS fallback runs at most once per
	 * preview.
	 */
	private var usedHls = false

	/**
	 * Bumped on every playback error and on an unexpected end of stream
	 * while a preview session is active.
	 */
	var broken by mutableIntStateOf(0)
		private set

	/**
	 * True once the current preview has rendered its first frame; reset by
	 * [stop].
	 */
	var firstFrame by mutableStateOf(false)
		private set

	// Decoder fallback on and extension renderers enabled, so a stream with
	// a codec the device can't decode still has a chance to play.
	private val player: ExoPlayer = ExoPlayer.Builder(context)
		.setRenderersFactory(
			DefaultRenderersFactory(context)
				.setEnableDecoderFallback(true)
				.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON),
		)
		.setMediaSourceFactory(
			DefaultMediaSourceFactory(
				DefaultDataSource.Factory(context, httpFactory),
				DefaultExtractorsFactory(),
			),
		)
		.build()
		.apply {
			// Each prepare() then starts playback without a separate play call.
			playWhenReady = true
			addListener(
				object : Player.Listener {
					override fun onPlaybackStateChanged(playbackState: Int) {
						// A live stream ending while previewing counts as a failure.
						if (playbackState == Player.STATE_ENDED && session != null) broken++
					}

					override fun onPlayerError(error: PlaybackException) {
						// Errors arriving after stop() cleared the session are ignored and do not
						// bump broken.
						val s = session ?: return
						val hls = s.hlsUrl
						if (!usedHls && hls != null) {
							// Direct stream failed: retry once through the
							// server's HLS URL.
							Timber.e(error, "Chylo live preview: direct stream failed, HLS")
							// Set before re-preparing, so a second failure, now on HLS, falls
							// through to broken++ instead of retrying again.
							usedHls = true
							this@apply.setMediaItem(
								MediaItem.Builder()
									.setUri(hls.toUri())
									.setMimeType(MimeTypes.APPLICATION_M3U8)
									.build(),
							)
							this@apply.prepare()
							return
						}
						Timber.e(error, "Chylo live preview failed")
						broken++
					}

					override fun onRenderedFirstFrame() {
						// Only a preview that is still active reveals itself.
						if (session != null) firstFrame = true
					}
				},
			)
		}

	/** Build one preview surface bound to the shared player. */
	fun createView(context: Context): PlayerView = PlayerView(context).apply {
		// The preview never takes focus or clicks, so D-pad navigation stays with the surrounding
		// UI.
		useController = false
		isFocusable = false
		isFocusableInTouchMode = false
		isClickable = false
		descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
		resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
		setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
		// Keep the last frame when the player is reset so the tile doesn't blank out.
		setKeepContentOnPlayerReset(true)
		this.player = this@ChyloLivePreview.player
	}

	/**
	 * Start previewing [item] (a live-TV channel). Returns true once playback
	 * has been started, false if the item has no usable stream or the call was
	 * cancelled. Any in-flight preview is stopped first.
	 */
	suspend fun play(item: BaseItemDto): Boolean {
		// Closes the previous server session and resets firstFrame before the new stream is
		// negotiated.
		stop()

		// Not cancellable, so that a stream the server opened for us can
		// still be closed below.
		val response = withContext(Dispatchers.IO + NonCancellable) {
			try {
				api.mediaInfoApi.getPostedPlaybackInfo(
					item.id,
					PlaybackInfoDto(
						deviceProfile = profile(),
						enableDirectPlay = true,
						enableDirectStream = true,
						allowVideoStreamCopy = true,
						allowAudioStreamCopy = true,
						autoOpenLiveStream = true,
					),
				).content
			} catch (error: Throwable) {
				// Any failure, network or server, ends as a false return from play().
				Timber.e(error, "Chylo live preview: no playback info")
				null
			}
		}
		if (response == null) return false
		val mediaSource = response.mediaSources.firstOrNull() ?: return false
		if (response.errorCode != null) return false

		// Cancelled during negotiation: close the stream the server opened.
		if (!currentCoroutineContext().isActive) {
			closeStream(item.id, mediaSource, response.playSessionId)
			return false
		}

		// The server's HLS URL, if any: the fallback (see the error listener)
		// and the transport when the server transcodes.
		val hlsUrl = mediaSource.transcodingUrl?.let { api.createUrl(it) }

		// Raw MPEG-TS straight off the server's stream endpoint.
		val streamUrl = api.videosApi.getVideoStreamByContainerUrl(
			itemId = item.id,
			container = "ts",
			static = true,
			tag = mediaSource.eTag,
			mediaSourceId = mediaSource.id,
			liveStreamId = mediaSource.liveStreamId,
		)

		// Reported as TRANSCODE only when the server allows neither direct play nor direct stream.
		val method = if (!mediaSource.supportsDirectPlay && !mediaSource.supportsDirectStream) {
			PlayMethod.TRANSCODE
		} else {
			PlayMethod.DIRECT_STREAM
		}
		val preview = Session(item.id, mediaSource, response.playSessionId, method, hlsUrl)
		// Assigned before prepare() so the listener already sees this session for its first frame,
		// end or error.
		session = preview

		// Use HLS only when the server allows neither direct play nor direct
		// stream; otherwise take the raw stream even if a transcoding URL exists.
		usedHls = !mediaSource.supportsDirectPlay && !mediaSource.supportsDirectStream &&
			hlsUrl != null
		val mediaItem = if (usedHls) {
			MediaItem.Builder()
				.setUri(hlsUrl!!.toUri())
				.setMimeType(MimeTypes.APPLICATION_M3U8)
				.build()
		} else {
			MediaItem.Builder()
				.setUri(streamUrl.toUri())
				.setMimeType(MimeTypes.VIDEO_MP2T)
				.build()
		}
		player.setMediaItem(mediaItem)
		player.prepare()
		player.playWhenReady = true
		reportProgress(preview, started = true)
		// Keeps the server session alive with a report every 20 s, the first one 20 s after the
		// start report. It captures this preview, so it runs until stop() cancels it.
		progressJob = scope.launch {
			while (isActive) {
				delay(20_000)
				reportProgress(preview, started = false)
			}
		}
		return true
	}

	/** Tear everything down: playback, progress job, server-side session. */
	fun release() {
		stop()
		// The order matters: stop() still uses the player and launches the stop report, and the
		// scope is cancelled last.
		player.release()
		scope.cancel()
	}

	fun stop() {
		// Reset so the next preview stays hidden until it renders its own frame.
		firstFrame = false
		progressJob?.cancel()
		progressJob = null
		player.stop()
		player.clearMediaItems()
		// Cleared before closing, so callbacks from the stopped player no longer count as broken
		// or firstFrame.
		val finished = session ?: return
		session = null
		closeStream(finished.itemId, finished.source, finished.playSessionId)
	}

	private fun closeStream(itemId: UUID, source: MediaSourceInfo, playSessionId: String?) {
		// With NonCancellable as the parent, the report is not a child of scope. release()
		// cancelling the scope right after stop() therefore does not drop it.
		scope.launch(Dispatchers.IO + NonCancellable) {
			runCatching {
				api.playStateApi.reportPlaybackStopped(
					PlaybackStopInfo(
						itemId = itemId,
						mediaSourceId = source.id,
						liveStreamId = source.liveStreamId,
						playSessionId = playSessionId,
						positionTicks = 0,
						failed = false,
					),
				)
			}.onFailure { Timber.e(it, "Chylo live preview: stop not reported") }
		}
	}

	/**
	 * Failures are only logged, and a preview keeps playing if reports fail. positionTicks stays 0
	 * and canSeek false because the stream is live.
	 */
	private fun reportProgress(preview: Session, started: Boolean) {
		scope.launch(Dispatchers.IO) {
			runCatching {
				if (started) {
					api.playStateApi.reportPlaybackStart(
						PlaybackStartInfo(
							canSeek = false,
							itemId = preview.itemId,
							mediaSourceId = preview.source.id,
							isPaused = false,
							isMuted = false,
							positionTicks = 0,
							playMethod = preview.playMethod,
							liveStreamId = preview.source.liveStreamId,
							playSessionId = preview.playSessionId,
							repeatMode = RepeatMode.REPEAT_NONE,
							playbackOrder = PlaybackOrder.DEFAULT,
						),
					)
				} else {
					api.playStateApi.reportPlaybackProgress(
						PlaybackProgressInfo(
							canSeek = false,
							itemId = preview.itemId,
							mediaSourceId = preview.source.id,
							isPaused = false,
							isMuted = false,
							positionTicks = 0,
							playMethod = preview.playMethod,
							liveStreamId = preview.source.liveStreamId,
							playSessionId = preview.playSessionId,
							repeatMode = RepeatMode.REPEAT_NONE,
							playbackOrder = PlaybackOrder.DEFAULT,
						),
					)
				}
			}.onFailure { Timber.e(it, "Chylo live preview: report failed") }
		}
	}

	/**
	 * Holds what the periodic reports, the HLS fallback and the final stop report need for one
	 * preview.
	 */
	data class Session(
		val itemId: UUID,
		val source: MediaSourceInfo,
		val playSessionId: String?,
		val playMethod: PlayMethod,
		val hlsUrl: String?,
	)
}
