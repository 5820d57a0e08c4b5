/*
 * Shows one album or playlist, fetched by the id in the fragment's arguments, and lists its child
 * tracks in index order. The Play all button and a click on a track both pass the whole track list
 * to play. Play queues every track as an audio stream URL and starts at the chosen index.
 */
package org.daldano.androidtv.ui.itemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.queue.MediaItemSpec
import app.service.PlaybackManager
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.databinding.FragmentItemListBinding
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.ImageType
import org.daldano.sdk.model.api.ItemSortBy
import org.koin.android.ext.android.inject
import java.util.UUID

/** An album's or a playlist's details and its tracks; play all, or a track, plays them on from there. */
class ItemListFragment : Fragment() {
	private val api: ApiClient by inject()
	private val playbackManager: PlaybackManager by inject()
	/**
	 * This is set in onCreateView, so onItemsLoaded must not run before the view exists.
	 */
	private lateinit var binding: FragmentItemListBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentItemListBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// This reads the id under FullDetailsFragment's ITEM_ID key; a missing or malformed string
		// throws here.
		val id = UUID.fromString(requireArguments().getString(FullDetailsFragment.ITEM_ID))
		viewLifecycleOwner.lifecycleScope.launch {
			// If no album is found, the coroutine ends and the screen gets no title, image or
			// buttons.
			val album = api.itemsApi.getItems(ids = listOf(id)).content.items.firstOrNull() ?: return@launch
			val tracks = api.itemsApi.getItems(parentId = id, sortBy = listOf(ItemSortBy.INDEX_NUMBER)).content.items
			val artwork = album.itemImages[ImageType.PRIMARY]?.getUrl(api, maxHeight = 540)
			with(binding.details.binding) {
				fdTitle.text = album.name
				// listOfNotNull drops a missing artist or year, so the row reads "Artist / 2004",
				// or only "2004" when there is no artist.
				fdGenreRow.text = listOfNotNull(album.albumArtist, album.productionYear).joinToString(" / ")
				mainImage.load(artwork)
				fdButtonRow.addView(Button(requireContext()).apply {
					setText(R.string.lbl_play_all)
					setOnClickListener { play(tracks, 0, artwork) }
				})
			}
			// The callback gets a track's position, so picking the third track queues the whole
			// list and starts at index 2.
			binding.songs.addItems(tracks) { play(tracks, it, artwork) }
			binding.details.binding.fdButtonRow.getChildAt(0).requestFocus()
		}
	}

	/** Puts [tracks] on the play queue, playing from [start]. */
	private fun play(tracks: List<BaseItemDto>, start: Int, artwork: String?) = playbackManager.queue.set(
		tracks.map { MediaItemSpec(it, api.createUrl("/Audio/${it.id}/stream", mapOf("api_key" to api.accessToken)), artwork) },
		start,
	)

	companion object {
		/** The loaded tracks, listed; a track plays them on from there. */
		@JvmStatic
		fun onItemsLoaded(fragment: ItemListFragment, items: List<*>) {
			// Any entry that is not a BaseItemDto is dropped, and those tracks play with no
			// artwork.
			val tracks = items.filterIsInstance<BaseItemDto>()
			fragment.binding.songs.addItems(tracks) { fragment.play(tracks, it, null) }
		}
	}
}
