/*
 * Shows the playing track and drives the player. Buttons act on the queue or on the player taken
 * from the manager. One flow pairs the current track with playback status to rewrite the labels.
 * One coroutine fetches lyrics for each new track into `lyrics`, and another polls the position
 * four times a second into `position` and the time labels. The Compose content reads both flows
 * and redraws the lyric lines, lighting the current one.
 */
package org.daldano.androidtv.ui.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.player.AudioPlayer
import app.playback.PlaybackStatus
import app.queue.trackInfo
import app.service.PlaybackManager
import app.ui.compose2.LyricsBoxLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.FragmentAudioNowPlayingBinding
import org.daldano.androidtv.ui.composable.packedSp
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.exception.ApiClientException
import org.daldano.sdk.api.client.extensions.lyricsApi
import org.daldano.sdk.model.api.LyricDto
import org.koin.android.ext.android.inject
import playback.callbacks.ComposableContentFunction
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The track that plays now (title, artist, album, number, genre, place in the queue, its lyrics with the line at the
 * playback position lit) and the buttons that drive the player.
 */
class AudioNowPlayingFragment : Fragment() {
	private val manager: PlaybackManager by inject()
	private val api: ApiClient by inject()
	/**
	 * Null while a track's lyrics load or when it has none; the lyrics area then draws nothing.
	 */
	private val lyrics = MutableStateFlow<LyricDto?>(null)
	/**
	 * Playback position in ms, written by the polling loop and read by the Compose content.
	 */
	private val position = MutableStateFlow(0L)
	private val navigationRepository: NavigationRepository by inject()
	private lateinit var binding: FragmentAudioNowPlayingBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentAudioNowPlayingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The cast throws unless the manager's player is an `AudioPlayer`.
		val player = manager.player.k as AudioPlayer
		val queue = manager.queue
		with(binding) {
			prevBtn.setOnClickListener { queue.skipToPrevious() }
			nextBtn.setOnClickListener { queue.skipToNext() }
			playPauseBtn.setOnClickListener { if (manager.status.value == PlaybackStatus.PLAYING) player.pause() else player.resume() }
			rewindBtn.setOnClickListener { player.seekTo(player.positionInfo.current.milliseconds - 10.seconds) }
			fastForwardBtn.setOnClickListener { player.seekTo(player.positionInfo.current.milliseconds + 10.seconds) }
			// The first remaining track stays in place and the rest are shuffled: [A, B, C, D]
			// becomes A followed by B, C, D in random order.
			shuffleBtn.setOnClickListener { queue.set(queue.remaining.take(1) + queue.remaining.drop(1).shuffled()) }
			albumBtn.setOnClickListener {
				// Does nothing when there is no track or it has no parent.
				queue.current.value?.item?.parentId?.let { navigationRepository.navigate(Destinations.itemList(it)) }
			}
		}
		// Either flow changing rewrites every field; a null track blanks them.
		combine(queue.current, manager.status) { track, status -> track to status }.onEach { (track, status) ->
			val info = track?.let(::trackInfo)
			binding.song.text = info?.title
			binding.artistTitle.text = info?.artist
			binding.album.text = info?.album
			binding.track.text = info?.trackNumber?.toString()
			binding.genreRow.text = info?.genre
			// Previous tracks plus one gives the position, previous plus remaining the total: 3
			// previous and 5 remaining show "4 / 8".
			binding.counter.text = if (track == null) "" else "${queue.previousIndexes.size + 1} / ${queue.previousIndexes.size + queue.remaining.size}"
			binding.playPauseBtn.setImageResource(if (status == PlaybackStatus.PLAYING) R.drawable.ic_pause else R.drawable.ic_play)
		}.launchIn(viewLifecycleOwner.lifecycleScope)
		// The current track's lyrics (none when the server has none), and where playback is, four times a second.
		viewLifecycleOwner.lifecycleScope.launch {
			// `collectLatest` cancels a fetch still running when the track changes, so an older
			// track's lyrics never land; clearing first hides the old lines while loading.
			queue.current.collectLatest { track ->
				lyrics.value = null
				// Only `ApiClientException` becomes "no lyrics"; other errors propagate.
				lyrics.value = try { track?.let { api.lyricsApi.getLyrics(it.item.id).content } } catch (error: ApiClientException) { null }
			}
		}
		viewLifecycleOwner.lifecycleScope.launch {
			// Runs until the view's lifecycle scope is cancelled.
			while (true) {
				// `time` shows 75_000 ms as 1:15 and 3_725_000 ms as 1:02:05.
				position.value = manager.getPositionInfo().current
				// Where the track is and the time left of its run time, as the video player's row shows times.
				binding.currentPos.text = time(position.value)
				// Run time is in 100 ns ticks, so dividing by 10_000 gives ms: 2_400_000_000 ticks
				// at 60_000 ms played shows "-3:00". Past the end it stays at "-0:00", and with no
				// run time the label is cleared.
				binding.remainingTime.text = queue.current.value?.item?.runTimeTicks?.let { "-" + time((it / 10_000 - position.value).coerceAtLeast(0)) }
				delay(250)
			}
		}
		binding.preview.setContent {
			val shown = lyrics.collectAsState().value
			// Milliseconds to ticks, the unit of the lines' start times.
			val ticks = position.collectAsState().value * 10_000
			if (shown != null) {
				// The lit line: the last that has started (none in lyrics without times).
				val current = shown.lyrics.indexOfLast { it.start != null && it.start <= ticks }
				// Draws the line at `index` in the lit style when it is the current one.
				val line = { index: Int, _: Any?, composer: Composer, changed: Int ->
					LyricsBoxLambda(shown, Modifier, Color(0xFFC4C4D0).value.toLong(), packedSp(16f), index == current, Color.White.value.toLong(), packedSp(22f), index, changed, 0)
						.invoke(composer, 0)
					Unit
				}
				// Each line is keyed by its object identity.
				ComposableContentFunction(shown.lyrics, Modifier.fillMaxSize(), { it: Any? -> System.identityHashCode(it) }, line, 0, 0).invoke(currentComposer, 0)
			}
		}
	}

	/** [ms] as h:mm:ss, or m:ss under an hour. */
	private fun time(ms: Long) = (ms / 1000).let { if (it < 3600) "%d:%02d".format(it / 60, it % 60) else "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) }
}
