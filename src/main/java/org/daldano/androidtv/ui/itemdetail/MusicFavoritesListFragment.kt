/*
 * Lists favourite tracks in the ItemListView that onCreateView creates and keeps in list.
 */
package org.daldano.androidtv.ui.itemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.daldano.androidtv.ui.ItemListView
import org.daldano.sdk.model.api.BaseItemDto

/** The favourite tracks, listed. */
class MusicFavoritesListFragment : Fragment() {
	private var list: ItemListView? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		ItemListView(requireContext()).also { list = it }

	companion object {
		@JvmStatic
		fun onItemsLoaded(fragment: MusicFavoritesListFragment, items: List<*>) {
			// Until onCreateView sets list, loaded items are dropped; only BaseItemDto entries are
			// added, and clicking one does nothing.
			fragment.list?.addItems(items.filterIsInstance<BaseItemDto>()) {}
		}
	}
}
