package app.mediasession

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import app.player.AudioPlayer
import app.playback.PlaybackStatus
import app.service.PlaybackManager
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import g2.m0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The player that the media session (and so the system's media controls) sees: its state is the play queue around the
 * current track, built by [PlaylistLoader]; play, pause and seeks go to the queue and the audio player.
 */
class PlaybackSession(
	looper: Looper,
	private val scope: CoroutineScope,
	private val commands: Player.Commands,
	val services: PlaybackManager,
) : SimpleBasePlayer(looper) {
	val playback get() = services
	@JvmField
	val state = services

	init {
		@Suppress("UNCHECKED_CAST")
		combine(services.queue.current, services.status) { _, _ -> scope.launch(block = RefreshCoroutine(this, null) as suspend CoroutineScope.() -> Unit) }
			.launchIn(scope)
	}

	override fun getState(): State {
		val loaded = runBlocking { PlaylistLoader(this@PlaybackSession, m0_2()).load() }
		return State.Builder().setAvailableCommands(commands)
			.setPlayWhenReady(services.status.value == PlaybackStatus.PLAYING, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
			.setPlaylist(loaded.u.map { MediaItemData.Builder(it.a).setMediaItem(it.mediaItem).setDurationUs(it.durationUs).build() })
			.setCurrentMediaItemIndex(loaded.z).setPlaybackState(loaded.d)
			.setContentPositionMs(ProgressSupplier(this, 0)::get).setContentBufferedPositionMs(ProgressSupplier(this, 1)::get).build()
	}

	override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
		if (playWhenReady) scope.launch { StartPlaybackCoroutine(this@PlaybackSession).run() }
		else (services.player.k as AudioPlayer?)?.pause()
		return Futures.immediateVoidFuture()
	}

	override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
		scope.launch { SeekCoroutine(mediaItemIndex, positionMs, seekCommand, this@PlaybackSession).run() }
		return Futures.immediateVoidFuture()
	}

	// SimpleBasePlayer's invalidateState() as RefreshCoroutine runs it: verifyThread the thread check,
	// pendingOperations the operations still pending (this player keeps none), updateState the update with currentState's state.
	fun verifyThread() = verifyApplicationThread()

	// The video-surface step that app.adapters.DispatchingAdapter runs: whether the player takes a command, and the
	// clearing of its video output.
	fun shouldHandleCommand(command: Int) = isCommandAvailable(command)

	fun clearVideoOutput() = clearVideoSurface()

	@JvmField
	val pendingOperations: Set<Any> = emptySet()

	protected fun currentState(): State = getState()

	@Suppress("UNUSED_PARAMETER")
	protected fun updateState(state: State, positionDiscontinuity: Boolean, ignoreSuppressed: Boolean) = invalidateState()
}
