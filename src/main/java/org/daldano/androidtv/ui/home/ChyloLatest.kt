package org.daldano.androidtv.ui.home

import android.content.Context
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.ui.itemhandling.ItemRowAdapter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder
import org.daldano.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import java.time.LocalDateTime
import java.util.UUID

/**
 * "Newly Added": recently released episodes/movies.
 *
 * Shows: episode query -> series ids in order -> one more query to fetch the real series, so
 * it's the SERIES (name, poster, rating, date) that go on the posters.
 * Movies: just the most recently released movies.
 *
 * Returning an empty list on an error means "no new items".
 */
object ChyloLatest {
	// The library's real shows, loaded by ChyloLibraryRows.
	internal var libraryShows: List<BaseItemDto> = emptyList()

	/**
	 * Series ordered by their newest released episode, at most 40. Only the newest 400 episodes
	 * are scanned, so a series whose latest episode is older than all of them is left out. Returns
	 * an empty list on any error.
	 */
	suspend fun shows(api: org.daldano.sdk.api.client.ApiClient, folderId: UUID? = null): List<BaseItemDto> = try {
		withContext(Dispatchers.IO) {
			// Past-only: episodes released up to now, newest first.
			val episodes = api.itemsApi.getItems(
				recursive = true,
				includeItemTypes = setOf(BaseItemKind.EPISODE),
				sortBy = setOf(ItemSortBy.PREMIERE_DATE),
				sortOrder = setOf(SortOrder.DESCENDING),
				maxPremiereDate = LocalDateTime.now(),
				parentId = folderId,
				limit = 400,
				isMissing = false,
				enableUserData = false,
			).content.items

			// Dedup by series, in order of the most recent episode.
			val seriesIds = episodes.mapNotNull { it.seriesId }.distinct().take(40)
			// Example: episodes from A, B, A, C give series ids A, B, C.
			if (seriesIds.isEmpty()) return@withContext emptyList()

			// The real shows, with their metadata. Keep the order (by most recent episode).
			val bySeries = api.itemsApi.getItems(
				fields = ItemRepository.browseFields,
				ids = seriesIds,
				imageTypeLimit = 1,
			).content.items.associateBy { it.id }
			// Series missing from the second response are dropped. Example: ids A, B, C with B not
			// returned gives A, C.
			seriesIds.mapNotNull { bySeries[it] }
		}
	} catch (e: Exception) {
		// Failures are logged and the row shows nothing instead.
		Timber.w(e, "Chylo: could not load the new shows")
		emptyList()
	}

	/** Query for the recently released movies, up to now. */
	fun moviesQuery(folderId: UUID?): GetItemsRequest = ChyloHomeRows.query(
		types = setOf(BaseItemKind.MOVIE),
		sortBy = ItemSortBy.PREMIERE_DATE,
		descending = true,
		recursive = true,
		folderId = folderId,
	).copy(maxPremiereDate = LocalDateTime.now())

	/** Row from a list already loaded. */
	fun row(
		context: Context,
		title: String,
		items: List<BaseItemDto>,
		presenter: Presenter,
		parent: MutableObjectAdapter<Row>
	): ListRow {
		val adapter = ItemRowAdapter(context, items, presenter, parent, true)
		return ListRow(HeaderItem(title), adapter).also {
			adapter.setRow(it)
			adapter.Retrieve()
		}
	}
}
