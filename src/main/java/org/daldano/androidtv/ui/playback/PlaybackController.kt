/*
 * Drives one item's playback: play holds the item while the server's screen limit is checked, and
 * the answer counts the other devices now playing, then fetches the playback info and stream URL
 * and hands them on. start loads the stream into the player and adds the segment messages. The
 * first PLAYING state sends a start report and begins a ten-second progress loop on the main
 * handler, and stop ends that loop with a stop report. Reports run on an IO scope, each waiting
 * for the one before. release drops any pending item, cancels the main-scope work and frees the
 * player.
 */
package org.daldano.androidtv.ui.playback

import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import app.callbacks.TaskRunnable
import app.playback.ExoPlayerOptions
import app.playback.PlaybackController2
import backend.PlayerEventListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import listeners.PlaybackControllerInvoker
import org.daldano.androidtv.data.compat.StreamInfo
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.mediaInfoApi
import org.daldano.sdk.api.client.extensions.playStateApi
import org.daldano.sdk.api.client.extensions.sessionApi
import org.daldano.sdk.api.client.extensions.videosApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.PlaybackInfoDto
import org.daldano.sdk.model.api.PlaybackProgressInfo
import org.daldano.sdk.model.api.PlaybackStartInfo
import org.daldano.sdk.model.api.PlaybackStopInfo
import org.koin.java.KoinJavaComponent
import org.daldano.androidtv.util.profile.createDeviceProfile
import preferences.UserPreferences
import preferences.ScreenActionLambda
import state.PlayState
import stream.MediaStream
import timber.log.Timber

/**
 * Plays items in the player screen: the screens check first, then the server's playback info, the player, the
 * start, progress and stop reports, and the media segments.
 */
class PlaybackController(val fragment: CustomPlaybackOverlayFragment) : PlayerEventListener {
	val api: ApiClient = KoinJavaComponent.get(ApiClient::class.java)
	/**
	 * Every data source the player asks for comes from a new DefaultHttpDataSource factory.
	 */
	val backend = PlaybackController2(fragment.requireContext(), ExoPlayerOptions(false, false, DataSource.Factory { DefaultHttpDataSource.Factory().createDataSource() }))
	/** What to run once a posted delay is over. */
	var delayedAction: (() -> Unit)? = null
	var currentItem: BaseItemDto? = null
		private set
	var streamInfo: StreamInfo? = null
		private set
	/** Episodes that next up started one after another; still watching asks once there are [STILL_WATCHING_AFTER]. */
	var autoPlayed = 0
	/**
	 * Item and start position in ms waiting for the screens check; a second play before the answer
	 * replaces it, and the answer consumes it.
	 */
	private var pending: Pair<BaseItemDto, Long>? = null
	private var started = false
	private val handler = Handler(Looper.getMainLooper())
	private val scope = MainScope()
	/**
	 * Reports run off the main thread, and the SupervisorJob keeps one failed child from
	 * cancelling the others; release does not cancel this scope, so a last stop report can still
	 * be sent.
	 */
	private val reports = CoroutineScope(SupervisorJob() + Dispatchers.IO)
	/** The last report sent: each report waits for the one before, so the server gets them in the order they were made. */
	private var lastReport: Job? = null

	init {
		backend.listener = this
	}

	/** Plays [item] from [position] ms once the server's screens check allows it. */
	fun play(item: BaseItemDto, position: Long) {
		pending = item to position
		@Suppress("UNCHECKED_CAST")
		ChyloScreens.check(api, PlaybackControllerInvoker(this, 1) as (Int?) -> Unit)
	}

	/** [allowed] screens may play at once (null: no limit known); the other devices playing take theirs first. */
	private fun onScreensChecked(allowed: Int?) {
		// With no pending item (release cleared it, or the answer came twice) nothing happens.
		val (item, position) = pending ?: return
		pending = null
		scope.launch {
			val stream = runCatching {
				// Example: allowed 2, with two other devices showing a now-playing item, gives
				// inUse 2, so playback is refused; this device's own session never counts.
				val inUse = if (allowed == null) 0 else api.sessionApi.getSessions().content.count { it.deviceId != api.deviceInfo.id && it.nowPlayingItem != null }
				if (allowed != null && inUse >= allowed) return@launch fragment.refuse(allowed)
				// The server takes the start position in ticks: 1,500 ms is sent as 15,000,000.
				val info = api.mediaInfoApi.getPostedPlaybackInfo(item.id, PlaybackInfoDto(position * TICKS_PER_MS, true, createDeviceProfile(KoinJavaComponent.get(UserPreferences::class.java)))).content
				// Only the first media source is used; an empty list throws, and runCatching turns
				// that into playbackFailed.
				val source = info.mediaSources.first()
				StreamInfo(item.id, api.videosApi.getVideoStreamUrl(item.id, true, source.id, info.playSessionId), source.id, info.playSessionId)
			}.onFailure { if (it is CancellationException) throw it; Timber.w(it, "No playback info for ${item.id}") }.getOrNull() ?: return@launch fragment.playbackFailed()
			ScreenActionLambda(this@PlaybackController, item, stream, position, 4).invoke()
		}
	}

	private fun start(item: BaseItemDto, stream: StreamInfo, position: Long) {
		currentItem = item
		streamInfo = stream
		// Cleared so that the next PLAYING state sends a start report for this item.
		started = false
		backend.mediaItem = MediaStream(stream.mediaUrl)
		backend.getPlayer().setMediaItem(MediaItem.fromUri(stream.mediaUrl), position)
		backend.getPlayer().prepare()
		backend.play()
		fragment.onItemStarted(item)
		scope.launch { addSegmentMessages(item) }
	}

	override fun onPlayStateChange(state: PlayState) {
		// Only the first PLAYING state after start sends a start report; later resumes do not.
		if (state == PlayState.PLAYING && !started) {
			started = true
			report(PlaybackStartInfo::class.java)
			scheduleProgress()
		}
		if (state == PlayState.ERROR) fragment.playbackFailed()
	}

	override fun onVideoSizeChange(width: Int, height: Int) = Unit

	override fun onMediaStreamEnd(stream: MediaStream) {
		val item = currentItem ?: return
		// stop sends the stop report while currentItem still names the item that ended.
		stop()
		fragment.onItemEnded(item)
	}

	private fun scheduleProgress() {
		// Each run of this action reports progress and schedules itself again; stop removes the
		// posted callback, which ends the loop.
		delayedAction = {
			report(PlaybackProgressInfo::class.java)
			scheduleProgress()
		}
		handler.postDelayed(TaskRunnable(9, this), PROGRESS_INTERVAL_MS)
	}

	private fun report(kind: Class<*>) {
		val item = currentItem ?: return
		val stream = streamInfo ?: return
		// Position and paused state are read now, on the calling thread, not when the report is
		// sent.
		val ticks = backend.playbackPosition.active * TICKS_PER_MS
		val paused = !backend.getPlayer().isPlaying
		val previous = lastReport
		lastReport = reports.launch {
			// join waits for the earlier report to finish, failed or not, so reports reach the
			// server in call order.
			previous?.join()
			runCatching {
				when (kind) {
					PlaybackStartInfo::class.java -> api.playStateApi.reportPlaybackStart(PlaybackStartInfo(item.id, stream.mediaSourceId, stream.playSessionId, ticks, paused))
					PlaybackProgressInfo::class.java -> api.playStateApi.reportPlaybackProgress(PlaybackProgressInfo(item.id, stream.mediaSourceId, stream.playSessionId, ticks, paused))
					else -> api.playStateApi.reportPlaybackStopped(PlaybackStopInfo(item.id, stream.mediaSourceId, stream.playSessionId, ticks))
				}
			}.onFailure { Timber.w(it, "Playback report failed") }
		}
	}

	/** Stops playing the current item and reports where it stopped. */
	fun stop() {
		// A null token removes every posted callback, ending the progress loop.
		handler.removeCallbacksAndMessages(null)
		// The position is read before the player stops. The stop report goes only after a start
		// report, so a second stop sends nothing.
		if (started) report(PlaybackStopInfo::class.java)
		started = false
		backend.getPlayer().stop()
	}

	fun release() {
		pending = null
		stop()
		// Cancelling scope ends any playback-info fetch and segment lookup still running.
		scope.cancel()
		backend.release()
	}

	companion object {
		/**
		 * One millisecond is 10,000 ticks, so a tick is 100 ns.
		 */
		const val TICKS_PER_MS = 10_000L
		const val PROGRESS_INTERVAL_MS = 10_000L
		const val STILL_WATCHING_AFTER = 2

		@JvmStatic
		fun runDelayedAction(controller: PlaybackController) {
			controller.delayedAction?.invoke()
		}

		@JvmStatic
		fun playStream(controller: PlaybackController, item: BaseItemDto, stream: StreamInfo, position: Long): Any = controller.start(item, stream, position)

		/** Next up's item: played from its start, one more in a row. */
		@JvmStatic
		fun playNextUp(controller: PlaybackController, item: BaseItemDto): Any {
			controller.autoPlayed++
			return controller.play(item, 0)
		}

		/** The screens check's answer. */
		@JvmStatic
		fun e(controller: PlaybackController, allowed: Int?): Any = controller.onScreensChecked(allowed)
	}
}
