package org.daldano.androidtv.ui.home

import android.content.Context
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.ItemRepository
import org.daldano.androidtv.ui.itemhandling.ItemRowAdapter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.serializer.toUUIDOrNull
import org.json.JSONObject
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Optional "Top 10 Films / Top 10 Shows" rows. The ranked lists are read from a top10.json file
 * on the server and the named titles are shown in that order, resolved against the media server.
 * No row is added when a list is missing or too short.
 */
object ChyloTop10 {
	// Cached feed and the time it was fetched.
	private var lists: JSONObject? = null
	private var listsAt = 0L

	// Resolved titles, per kind.
	internal val libraryItems = mutableMapOf<BaseItemKind, List<BaseItemDto>>()

	suspend fun items(api: ApiClient, list: String, parentId: UUID? = null): List<BaseItemDto> = try {
		withContext(Dispatchers.IO) {
			val now = System.currentTimeMillis()
			// The feed is downloaded again at most every five minutes.
			if (lists == null || now - listsAt > 300000L) {
				val url = api.baseUrl
				val fetched = url?.let { fetch(it) }
				// A failed download keeps the older feed and leaves listsAt unchanged, so the next
				// call tries again.
				if (fetched != null) {
					lists = fetched
					listsAt = now
				}
			}
			// Feed ids in rank order.
			val ids = lists?.optJSONArray(list).let { array ->
				(0 until (array?.length() ?: 0)).mapNotNull { array?.optString(it)?.toUUIDOrNull() }
			}
			// Too few ids: no row.
			if (ids.size < 3) return@withContext emptyList()
			val response = api.itemsApi.getItems(
				ids = ids,
				// Keep only titles from the chosen library.
				parentId = parentId,
				recursive = if (parentId != null) true else null,
				fields = ItemRepository.browseFields,
				imageTypeLimit = 1
			).content
			val byId = response.items.associateBy { it.id }
			// The server's order is not trusted: mapping over ids restores feed rank and drops ids
			// it did not return, such as titles outside parentId. For example, 10 ids with 8 found
			// gives 8 items, and fewer than 3 found gives no row.
			ids.mapNotNull { byId[it] }.takeIf { it.size >= 3 } ?: emptyList()
		}
	} catch (error: Exception) {
		// Any failure, including the items request, ends in an empty list, so no row is added.
		Timber.i(error, "Chylo: could not load the Top 10")
		emptyList()
	}

	/** GET <base>/top10.json; null on any failure. */
	private fun fetch(url: String): JSONObject? = try {
		// Trimming the trailing slash keeps a single slash before top10.json.
		val connection = URL(url.trimEnd('/') + "/top10.json").openConnection() as HttpURLConnection
		try {
			connection.connectTimeout = 6000
			connection.readTimeout = 6000
			connection.setRequestProperty("Accept", "application/json")
			if (connection.responseCode != HttpURLConnection.HTTP_OK) {
				null
			} else JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
		} finally {
			connection.disconnect()
		}
	} catch (error: Throwable) {
		null
	}

	/**
	 * A list row over [items], with each item's 1-based rank passed to the presenter.
	 */
	fun row(context: Context, title: String, items: List<BaseItemDto>, parent: MutableObjectAdapter<Row>): ListRow {
		// Ranks follow the resolved list, so a skipped feed id moves every later title up one
		// place.
		val cards = items.mapIndexed { index, item -> item.id to index + 1 }.toMap()
		val adapter = ItemRowAdapter(context, items, ChyloTopPresenter(cards), parent, true)
		val row = ListRow(HeaderItem(title), adapter)
		adapter.setRow(row)
		adapter.Retrieve()
		return row
	}

	@JvmStatic
	fun addToLibrary(context: Context, rows: MutableObjectAdapter<Row>, kind: BaseItemKind) {
		val items = libraryItems[kind].orEmpty().ifEmpty { return }
		val shows = kind == BaseItemKind.SERIES
		val title = context.getString(if (shows) R.string.chylo_top10_shows else R.string.chylo_top10_films)
		// Films go at index 1 and shows at index 2, clamped to the row count so a short adapter
		// still takes the row.
		rows.add(minOf(if (shows) 2 else 1, rows.size()), row(context, title, items, rows))
	}

	@JvmStatic
	fun addLatestToLibrary(context: Context, cardPresenter: Presenter, rows: MutableObjectAdapter<Row>, kind: BaseItemKind) {
		// The latest row is added only to series libraries.
		if (kind != BaseItemKind.SERIES) return
		val items = ChyloLatest.libraryShows.ifEmpty { return }
		rows.add(minOf(2, rows.size()), ChyloLatest.row(context, context.getString(R.string.lbl_latest), items, cardPresenter, rows))
	}

}
