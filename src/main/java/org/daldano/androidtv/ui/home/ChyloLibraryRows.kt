package org.daldano.androidtv.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.QueryType
import org.daldano.androidtv.ui.browsing.BrowseRowDef
import org.daldano.androidtv.ui.browsing.RowLoader
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import org.koin.java.KoinJavaComponent
import java.util.UUID

/**
 * Builds the content rows of a Shows/Movies view.
 */
object ChyloLibraryRows {

	/**
	 * Build the rows of a Shows or Movies view and load them. The async part (canonical list
	 * of items, newly added row, suggestions, top rated, genres) runs here: [RowLoader] only
	 * gets loadRows. The canonical list is stored by kind.
	 */
	@JvmStatic
	fun load(
		fragment: Fragment,
		library: BaseItemDto?,
		kind: BaseItemKind,
		rows: MutableList<BrowseRowDef>,
		rowLoader: RowLoader,
	) {
		val api = KoinJavaComponent.get<ApiClient>(ApiClient::class.java)
		val context = fragment.requireContext()
		val folderId: UUID? = library?.id
		// Runs in the fragment's lifecycle scope, so loading stops if the fragment is destroyed;
		// rows is only edited here, before loadRows.
		fragment.lifecycleScope.launch {
			// Canonical list of the library's items, stored by kind.
			ChyloTop10.libraryItems[kind] = ChyloTop10.items(
				api, if (kind == BaseItemKind.SERIES) "shows" else "movies", folderId
			)
			// The Latest Items row is replaced: shows get their own list, other kinds a query.
			val latestIndex = rows.indexOfFirst { it.queryType == QueryType.LatestItems }
			// Without a Latest Items row, nothing is replaced and the new shows are not loaded.
			if (latestIndex >= 0) {
				// Read before removal so the new row keeps the same header.
				val rowTitle = rows[latestIndex].headerText
				rows.removeAt(latestIndex)
				// Shows get no row here; their list goes to ChyloLatest.libraryShows. Other kinds get a
				// query row at the old position.
				if (kind == BaseItemKind.SERIES) {
					ChyloLatest.libraryShows = ChyloLatest.shows(api, folderId)
				} else {
					// Recently released movies, or the library's recently added items, as a plain query.
					val latest = if (kind == BaseItemKind.MOVIE) ChyloLatest.moviesQuery(folderId)
					else ChyloHomeRows.query(setOf(kind), ItemSortBy.DATE_CREATED, descending = true, folderId = folderId)
					rows.add(
						latestIndex, BrowseRowDef(rowTitle, latest, 0)
					)
				}
			}
			// Appended after the existing rows: suggestions first, then top rated, then genres.
			rows.addAll(ChyloHomeRows.suggestionRows(context, api, kind, 3, folderId))
			rows.add(
				BrowseRowDef(
					context.getString(R.string.chylo_top_rated),
					ChyloHomeRows.query(
						setOf(kind), ItemSortBy.COMMUNITY_RATING, descending = true, recursive = true, folderId = folderId
					),
					0
				)
			)
			rows.addAll(ChyloHomeRows.genreRows(context, api, kind, 8, folderId))
			// The fragment may have detached while loading.
			if (fragment.isAdded) rowLoader.loadRows(rows)
		}
	}
}
