package org.daldano.androidtv.ui.playback

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listeners.FragmentActionRunnable
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.VlcPlayerInterfaceBinding
import org.daldano.androidtv.ui.playback.nextup.NextUpFragment
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragment
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import java.util.UUID

/** The player screen: the video, the overlay with the item's title, the skip button, and next up or still watching at the end. */
class CustomPlaybackOverlayFragment : Fragment() {
	private var binding: VlcPlayerInterfaceBinding? = null
	lateinit var playbackController: PlaybackController
		private set
	/** The episode that next up or still watching offers. */
	var nextItem: BaseItemDto? = null
		private set

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		VlcPlayerInterfaceBinding.inflate(inflater, container, false).also { binding = it }.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		playbackController = PlaybackController(this)
		val binding = binding!!
		binding.exoPlayerView.player = playbackController.backend.getPlayer()
		// A key press shows the title panel, and counts as someone watching.
		binding.exoPlayerView.setOnKeyListener { _, _, event ->
			if (event.action == KeyEvent.ACTION_DOWN) {
				playbackController.autoPlayed = 0
				FragmentActionRunnable(this, 1).run()
			}
			false
		}
		binding.skipOverlay.setOnClickListener {
			binding.skipOverlay.targetPositionMs?.let(playbackController.backend::seekTo)
			binding.skipOverlay.targetPositionMs = null
		}
		val id = UUID.fromString(requireArguments().getString(ITEM_ID))
		viewLifecycleOwner.lifecycleScope.launch {
			runCatching { playbackController.api.itemsApi.getItems(ids = listOf(id)).content.items.first() }
				.onSuccess { playbackController.play(it, requireArguments().getLong(POSITION)) }
				.onFailure { playbackFailed() }
		}
	}

	override fun onDestroyView() {
		playbackController.release()
		binding = null
		super.onDestroyView()
	}

	fun onItemStarted(item: BaseItemDto) {
		val binding = binding ?: return
		binding.itemTitle.text = item.seriesName ?: item.name
		binding.itemSubtitle.text = if (item.seriesName != null) item.name else null
		childFragmentManager.findFragmentById(R.id.leanback_fragment)?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
		showOverlay()
	}

	/** The title panel shows, and hides again after a while. */
	private fun showOverlay() {
		val binding = binding ?: return
		binding.topPanel.visibility = View.VISIBLE
		binding.root.removeCallbacks(hideOverlay)
		binding.root.postDelayed(hideOverlay, OVERLAY_MS)
	}

	private val hideOverlay = FragmentActionRunnable(this, 0)

	fun showSkip(targetMs: Long, forMs: Long) {
		val skip = binding?.skipOverlay ?: return
		skip.targetPositionMs = targetMs
		skip.postDelayed({ if (skip.targetPositionMs == targetMs) skip.targetPositionMs = null }, forMs)
	}

	/** An episode has ended: next up counts down to the following one, or still watching asks after several in a row. */
	fun onItemEnded(item: BaseItemDto) {
		if (item.type != BaseItemKind.EPISODE || item.seriesId == null) return close()
		viewLifecycleOwner.lifecycleScope.launch {
			val episodes = runCatching {
				playbackController.api.itemsApi.getItems(parentId = item.seriesId, recursive = true, includeItemTypes = listOf(BaseItemKind.EPISODE)).content.items
			}.getOrDefault(emptyList()).sortedWith(compareBy({ it.parentIndexNumber }, { it.indexNumber }))
			val next = episodes.getOrNull(episodes.indexOfFirst { it.id == item.id } + 1) ?: return@launch close()
			val screen = if (playbackController.autoPlayed + 1 >= PlaybackController.STILL_WATCHING_AFTER) StillWatchingFragment() else NextUpFragment()
			nextItem = next
			childFragmentManager.beginTransaction().replace(R.id.leanback_fragment, screen).commitNow()
		}
	}

	fun refuse(allowed: Int) {
		Toast.makeText(requireContext(), getString(R.string.chylo_screens_in_use, allowed), Toast.LENGTH_LONG).show()
		close()
	}

	fun playbackFailed() {
		Toast.makeText(requireContext(), R.string.msg_video_playback_error, Toast.LENGTH_LONG).show()
		close()
	}

	/** Leaves the player once the current message is handled. */
	fun close() {
		binding?.root?.post(FragmentActionRunnable(this, 2))
	}

	companion object {
		const val ITEM_ID = "ItemId"
		const val POSITION = "Position"
		private const val OVERLAY_MS = 5_000L

		/** Hides the title panel. */
		@JvmStatic
		fun n(fragment: CustomPlaybackOverlayFragment) {
			fragment.binding?.topPanel?.visibility = View.GONE
		}

		/** Shows the title panel. */
		@JvmStatic
		fun k(fragment: CustomPlaybackOverlayFragment) = fragment.showOverlay()

		/** Goes back from the player. */
		@JvmStatic
		fun j(fragment: CustomPlaybackOverlayFragment) {
			if (fragment.isAdded) fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
		}
	}
}
