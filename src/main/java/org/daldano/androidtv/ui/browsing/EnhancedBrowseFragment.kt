/*
 * Shows a library's screen, with rows that depend on the "mode" argument. In the genres and
 * suggestions modes, onCreate builds row definitions in a coroutine and passes them to loadRows.
 * With no mode, it passes a latest row, with this fragment as RowLoader, to ChyloLibraryRows.load.
 * loadRows turns each definition into a row of rowsAdapter. onCreateView sets the title, search
 * orb and view pills, and onViewCreated puts rowsAdapter into a RowsSupportFragment that opens
 * clicked items.
 */
package org.daldano.androidtv.ui.browsing

import org.daldano.androidtv.constant.CustomMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Row
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.QueryType
import org.daldano.androidtv.databinding.ViewLbTitleBinding
import org.daldano.androidtv.ui.home.ChyloHomeRows
import org.daldano.androidtv.ui.home.ChyloLatest
import org.daldano.androidtv.ui.home.ChyloLibraryRows
import org.daldano.androidtv.ui.home.ChyloTop10
import org.daldano.androidtv.ui.home.HomeFragmentBrowseRowDefRow
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.navigation.folder
import org.daldano.androidtv.ui.navigation.itemKind
import org.daldano.androidtv.ui.presentation.CardPresenter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.androidtv.ui.shared.toolbar.ChyloNav
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.android.inject

/**
 * A library's screen: its title, the browse-mode pills beside its rows. The rows are the library's own (latest, Top 10,
 * suggestions, top rated, genres), or in the genres mode one row per genre, or in the suggestions mode the suggestions.
 */
class EnhancedBrowseFragment : Fragment(), RowLoader {
	private val api: ApiClient by inject()
	private val navigationRepository: NavigationRepository by inject()
	private val itemLauncher: ItemLauncher by inject()
	/**
	 * One presenter shared by every card row this fragment adds.
	 */
	private val cardPresenter = CardPresenter()
	/**
	 * Created with the fragment, before any view exists. Rows loaded from onCreate therefore
	 * always have an adapter to go into, even before the rows fragment is attached.
	 */
	val rowsAdapter = MutableObjectAdapter<Row>(ListRowPresenter())
	private val folder by lazy { requireArguments().folder() }
	/**
	 * Null means the library's own screen, and only then does loadRows add the Top 10 and latest
	 * rows.
	 */
	private val mode by lazy { requireArguments().getString("mode") }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without an item kind in the arguments, nothing is loaded and the screen shows no rows.
		val kind = requireArguments().itemKind() ?: return
		when (mode) {
			// The rows come back as a list and are copied into the mutable list that loadRows
			// takes.
			GENRES -> lifecycleScope.launch { loadRows(ChyloHomeRows.genreRows(requireContext(), api, kind, Int.MAX_VALUE, folder.id).toMutableList()) }
			SUGGESTIONS -> lifecycleScope.launch { loadRows(ChyloHomeRows.suggestionRows(requireContext(), api, kind, 10, folder.id).toMutableList()) }
			else -> ChyloLibraryRows.load(
				this, folder, kind,
				mutableListOf(BrowseRowDef(getString(R.string.lbl_latest), ChyloLatest.moviesQuery(folder.id), 0, QueryType.LatestItems)),
				this,
			)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.enhanced_detail_browse, container, false)
		val title = ViewLbTitleBinding.inflate(inflater, view.findViewById<ViewGroup>(R.id.decor_title_container)!!)
		title.titleText.text = folder.name
		// The search orb opens search through the same navigation repository that item clicks use.
		title.titleOrb.setOnOrbClickedListener { navigationRepository.navigate(Destinations.search()) }
		ChyloLibraryViews.set(view.findViewById<ComposeView>(R.id.chylo_views)!!, folder, requireArguments().itemKind())
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Reuses a rows fragment the child manager already holds, and otherwise adds a new one.
		// Either way it is given rowsAdapter and the click listener.
		val rows = childFragmentManager.findFragmentById(R.id.rowsFragment) as? RowsSupportFragment
			?: RowsSupportFragment().also { childFragmentManager.beginTransaction().replace(R.id.rowsFragment, it).commit() }
		rows.adapter = rowsAdapter
		// Only a BaseRowItem that carries an item opens anything. Clicks on other items do
		// nothing.
		rows.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
			(item as? BaseRowItem)?.baseItem?.let { itemLauncher.launch(it, navigationRepository) }
		}
	}

	override fun onResume() {
		super.onResume()
		ChyloNav.active.value = "view:${folder.id}"
	}

	/** Adds the rows, then on the library's own screen its Top 10 and (for shows) its latest row. */
	override fun loadRows(rows: MutableList<BrowseRowDef>) {
		// Rows are added in the order given, ahead of any Top 10 rows.
		val context = requireContext()
		rows.forEach { HomeFragmentBrowseRowDefRow(it).addToRowsAdapter(context, cardPresenter, rowsAdapter) }
		// Without an item kind, the given rows stay but no Top 10 rows follow.
		val kind = requireArguments().itemKind() ?: return
		// Only the library's own screen (no mode argument) gets these rows; the genres and
		// suggestions modes do not.
		if (mode == null) {
			ChyloTop10.addToLibrary(context, rowsAdapter, kind)
			ChyloTop10.addLatestToLibrary(context, cardPresenter, rowsAdapter, kind)
		}
	}

	companion object {
		/** A changed item: the rows are made again, so they load anew. */
		@JvmStatic
		fun onCustomMessage(fragment: EnhancedBrowseFragment, message: CustomMessage) {
			// Detaching and attaching destroys and recreates this fragment's view, so onCreateView
			// and onViewCreated run again against the same rowsAdapter. isAdded stops a fragment
			// that is not in a manager from being touched.
			if (message == CustomMessage.RefreshCurrentItem && fragment.isAdded)
				fragment.parentFragmentManager.beginTransaction().detach(fragment).attach(fragment).commit()
		}

		/**
		 * Values of the "mode" argument. Any other value, or none, gives the library's own rows.
		 */
		const val GENRES = "genres"
		const val SUGGESTIONS = "suggestions"
	}
}
