package org.daldano.androidtv.ui.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.player.AudioPlayer
import app.playback.PlaybackStatus
import app.queue.trackInfo
import app.service.PlaybackManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.FragmentAudioNowPlayingBinding
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.koin.android.ext.android.inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** The track that plays now (title, artist, album, number, genre, place in the queue) and the buttons that drive the player. */
class AudioNowPlayingFragment : Fragment() {
	private val manager: PlaybackManager by inject()
	private val navigationRepository: NavigationRepository by inject()
	private lateinit var binding: FragmentAudioNowPlayingBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentAudioNowPlayingBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val player = manager.player.k as AudioPlayer
		val queue = manager.queue
		with(binding) {
			prevBtn.setOnClickListener { queue.skipToPrevious() }
			nextBtn.setOnClickListener { queue.skipToNext() }
			playPauseBtn.setOnClickListener { if (manager.status.value == PlaybackStatus.PLAYING) player.pause() else player.resume() }
			rewindBtn.setOnClickListener { player.seekTo(player.positionInfo.current.milliseconds - 10.seconds) }
			fastForwardBtn.setOnClickListener { player.seekTo(player.positionInfo.current.milliseconds + 10.seconds) }
			shuffleBtn.setOnClickListener { queue.set(queue.remaining.take(1) + queue.remaining.drop(1).shuffled()) }
			albumBtn.setOnClickListener {
				queue.current.value?.item?.parentId?.let { navigationRepository.navigate(Destinations.itemList(it)) }
			}
		}
		combine(queue.current, manager.status) { track, status -> track to status }.onEach { (track, status) ->
			val info = track?.let(::trackInfo)
			binding.song.text = info?.title
			binding.artistTitle.text = info?.artist
			binding.album.text = info?.album
			binding.track.text = info?.trackNumber?.toString()
			binding.genreRow.text = info?.genre
			binding.counter.text = if (track == null) "" else "${queue.previousIndexes.size + 1} / ${queue.previousIndexes.size + queue.remaining.size}"
			binding.playPauseBtn.setImageResource(if (status == PlaybackStatus.PLAYING) R.drawable.ic_pause else R.drawable.ic_play)
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

}
