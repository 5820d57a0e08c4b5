package app.service

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.Player
import app.player.AudioPlayer
import app.playback.PlaybackStatus
import app.queue.MediaItemSpec
import app.queue.PlayQueue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.playback.MediaManager
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.playStateApi
import org.daldano.sdk.model.api.PlaybackReport
import org.daldano.sdk.model.api.PlaybackStartInfo
import org.daldano.sdk.model.api.PlaybackStopInfo
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.UUID

/**
 * Audio playback: the play queue, the audio player that plays its current track (and the next when it ends), and the
 * media components started with it. The queue from the current track on is the media manager's audio queue; the server
 * hears of each track's start and stop.
 */
class PlaybackManager(context: Context, mediaManager: MediaManager) {
	val scope = MainScope()
	val queue = PlayQueue()
	val status = MutableStateFlow(PlaybackStatus.IDLE)
	val player = V3.i_2()
	val commands: Player.Commands = Player.Commands.Builder().addAll(
		Player.COMMAND_PLAY_PAUSE, Player.COMMAND_SEEK_TO_NEXT, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM, Player.COMMAND_SEEK_TO_PREVIOUS,
		Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM, Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
		Player.COMMAND_GET_TIMELINE, Player.COMMAND_GET_METADATA,
	).build()
	private val api: ApiClient = KoinJavaComponent.get(ApiClient::class.java)
	/** The start and stop reports of the tracks, each with a client signed in as the user who started the track, sent to the server in order. */
	private val reports = Channel<Pair<ApiClient, PlaybackReport>>(Channel.UNLIMITED)
	/** The track that the server was told has started, and the client that told it, until its stop. */
	private var reported: Pair<UUID, ApiClient>? = null
	private val audioPlayer = AudioPlayer(context) {
		// A track that has just ended moves the queue on to the next one; the last one ends the queue.
		if (it == PlaybackStatus.ENDED && status.value != PlaybackStatus.ENDED) if (queue.peekNext() != null) queue.skipToNext() else queue.clear()
		status.value = it
	}

	init {
		player.k = audioPlayer
		mediaManager.clearPlayQueue = queue::clear
		NotificationManagerCompat.from(context).createNotificationChannel(
			NotificationChannelCompat.Builder("session", NotificationManagerCompat.IMPORTANCE_LOW).setName(context.getString(R.string.lbl_now_playing)).build(),
		)
		queue.current.onEach {
			// The server hears where the last track stopped, from the user who played it (signed out since, maybe), then which one starts.
			reported?.let { (id, client) -> reports.trySend(client to PlaybackStopInfo(id, null, null, ticks())) }
			reported = it?.let { track -> track.item.id to ApiClient(api.baseUrl, api.accessToken, api.clientInfo, api.deviceInfo) }
			reported?.let { (id, client) -> reports.trySend(client to PlaybackStartInfo(id, null, null, 0)) }
			audioPlayer.play(it)
			mediaManager.audioQueue.value = queue.remaining.map(MediaItemSpec::item)
		}.launchIn(scope)
		scope.launch {
			for ((client, report) in reports) runCatching {
				if (report is PlaybackStartInfo) client.playStateApi.reportPlaybackStart(report)
				else client.playStateApi.reportPlaybackStopped(report as PlaybackStopInfo)
			}.onFailure { Timber.w(it, "Playback report failed") }
		}
	}

	/** Where the current track is, in the server's ticks. */
	private fun ticks(): Long = audioPlayer.positionInfo.current * 10_000

	fun register(component: MediaComponent) {
		component.manager = this
		component.start()
	}

	fun getPositionInfo() = audioPlayer.positionInfo
}
