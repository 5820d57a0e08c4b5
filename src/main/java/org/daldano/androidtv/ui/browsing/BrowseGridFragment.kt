/*
 * Shows a library's items in a two-row horizontal grid, with a bar of letter buttons above it.
 * onCreateView builds the bar and starts an unfiltered load. Each letter button calls load again:
 * it queries the server, swaps in a fresh adapter of cards, and updates the status text and count.
 * onCustomMessage reloads the full list when the current item changes. provideGridValue reads the
 * library from the fragment's arguments.
 */
package org.daldano.androidtv.ui.browsing

import org.daldano.androidtv.constant.CustomMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.lifecycleScope
import app.dispatch.LambdaDispatcher
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.databinding.HorizontalGridBinding
import org.daldano.androidtv.databinding.HorizontalGridBrowseBinding
import org.daldano.androidtv.databinding.ViewButtonAlphaPickerBinding
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.navigation.folder
import org.daldano.androidtv.ui.navigation.itemKind
import org.daldano.androidtv.ui.presentation.CardPresenter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.ItemSortBy
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/** A library's items by name in a grid; a letter of the tool bar keeps those whose name starts with it ("#": with no letter). */
class BrowseGridFragment : Fragment() {
	/**
	 * Resolved from Koin on first use.
	 */
	private val api: ApiClient by inject()
	@Suppress("UNCHECKED_CAST")
	private val folder by lazy(LambdaDispatcher(23, this) as () -> BaseItemDto)
	/**
	 * binding and grid are set in onCreateView. load writes to both, so it must run only after
	 * that.
	 */
	private lateinit var binding: HorizontalGridBrowseBinding
	lateinit var grid: HorizontalGridBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = HorizontalGridBrowseBinding.inflate(inflater, container, false)
		binding.title.text = folder.name
		// Attached to the rowsFragment container at once (attachToRoot true). The outer binding is
		// attached by the fragment manager once onCreateView returns.
		grid = HorizontalGridBinding.inflate(inflater, binding.rowsFragment, true)
		grid.horizontalGrid.setNumRows(2)
		"#ABCDEFGHIJKLMNOPQRSTUVWXYZ".forEach { letter ->
			ViewButtonAlphaPickerBinding.inflate(inflater, binding.toolBar, true).button.apply {
				text = letter.toString()
				// Each button captures its own letter. "#" reloads with only the names that sort
				// before "A".
				setOnClickListener { load(letter) }
			}
		}
		// The first load passes no letter, so every item shows.
		load(null)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		ChyloNav.active.value = "view:${folder.id}"
	}

	/**
	 * Each call launches its own coroutine and none is cancelled. If loads overlap, whichever
	 * finishes last sets the adapter and the labels.
	 */
	private fun load(letter: Char?) = lifecycleScope.launch {
		val arguments = requireArguments()
		// A failed request is logged, and the grid then shows no cards and a count of 0.
		val found = try {
			// Letter filters work like this: 'B' sends nameStartsWith "B"; '#' sends nameLessThan
			// "A"; null sends neither. With no item kind in the arguments, includeItemTypes is
			// empty.
			api.itemsApi.getItems(
				parentId = folder.id,
				recursive = true,
				includeItemTypes = listOfNotNull(arguments.itemKind()),
				sortBy = setOf(ItemSortBy.SORT_NAME),
				fields = ItemRepository.browseFields,
				nameStartsWith = letter?.takeIf { it != '#' }?.toString(),
				nameLessThan = if (letter == '#') "A" else null,
			).content.items
		} catch (error: Exception) {
			Timber.w(error, "Could not load the library's items")
			emptyList()
		}
		// A new adapter replaces the old one on every load, rather than the old one being updated.
		grid.horizontalGrid.adapter = cards(found)
		binding.statusText.text = letter?.toString() ?: getString(R.string.lbl_all_items)
		binding.counter.text = found.size.toString()
	}

	companion object {
		/** The library that the grid shows, from the fragment's arguments. */
		@JvmStatic
		fun provideGridValue(fragment: BrowseGridFragment) = fragment.requireArguments().folder()

		/** Cards of [items] for a grid; a click opens the item through the item launcher, as a home card does. */
		fun cards(items: List<BaseItemDto>) = ItemBridgeAdapter(MutableObjectAdapter<BaseRowItem>(CardPresenter()).apply { items.forEach { add(BaseRowItem(it)) } }).apply {
			setAdapterListener(object : ItemBridgeAdapter.AdapterListener() {
				override fun onCreate(viewHolder: ItemBridgeAdapter.ViewHolder) {
					// The listener is set once per view holder and reads the bound item at click
					// time. A recycled holder therefore opens the item it shows now.
					viewHolder.itemView.setOnClickListener {
						(viewHolder.item as BaseRowItem).baseItem?.let {
							// Launcher and navigation repository come from Koin here, since cards
							// lives in the companion with no fragment to inject into.
							KoinJavaComponent.get<ItemLauncher>(ItemLauncher::class.java)
								.launch(it, KoinJavaComponent.get(NavigationRepository::class.java))
						}
					}
				}
			})
		}

		/** A changed item: the grid loads again. */
		@JvmStatic
		fun onCustomMessage(fragment: BrowseGridFragment, message: CustomMessage) {
			// Only RefreshCurrentItem reloads, and the reload drops any letter filter.
			if (message == CustomMessage.RefreshCurrentItem) fragment.load(null)
		}
	}
}
