package org.daldano.androidtv.ui.home

import android.content.Context
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.Row
import org.daldano.androidtv.ui.browsing.BrowseRowDef
import org.daldano.androidtv.ui.itemhandling.ItemRowAdapter
import org.daldano.androidtv.ui.presentation.CardPresenter
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.tvShowsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

/** One row of the home screen, which adds its leanback row to the rows adapter. */
interface HomeFragmentRow {
	fun addToRowsAdapter(context: Context, cardPresenter: CardPresenter, rowsAdapter: MutableObjectAdapter<Row>)
}

/** A home row filled by a browse row's query. */
class HomeFragmentBrowseRowDefRow(private val browseRowDef: BrowseRowDef) : HomeFragmentRow {
	override fun addToRowsAdapter(context: Context, cardPresenter: CardPresenter, rowsAdapter: MutableObjectAdapter<Row>) {
		val adapter = browseRowDef.query?.let { ItemRowAdapter(context, it, browseRowDef.chunkSize, cardPresenter, rowsAdapter) }
			?: ItemRowAdapter(context, browseRowDef.similarQuery!!, browseRowDef.queryType, cardPresenter, rowsAdapter)
		val row = ListRow(HeaderItem(browseRowDef.headerText), adapter)
		adapter.setRow(row)
		// In its parent before its query starts: a query that answers at once takes an empty row out again.
		rowsAdapter.add(row)
		adapter.Retrieve()
	}
}

/** The rows of what the user is in the middle of: resume and next up, each left out when it finds nothing. */
class HomeFragmentHelper(private val context: Context) {
	fun loadResumeVideo(): HomeFragmentRow = loaderRow(context.getString(org.daldano.androidtv.R.string.lbl_continue_watching)) { api ->
		api.itemsApi.getResumeItems(limit = 50, includeItemTypes = setOf(BaseItemKind.MOVIE, BaseItemKind.EPISODE)).content.items
	}

	fun loadNextUp(): HomeFragmentRow = loaderRow(context.getString(org.daldano.androidtv.R.string.lbl_next_up)) { api ->
		api.tvShowsApi.getNextUp(limit = 50).content.items
	}

	private fun loaderRow(title: String, load: suspend (ApiClient) -> List<BaseItemDto>) = object : HomeFragmentRow {
		override fun addToRowsAdapter(context: Context, cardPresenter: CardPresenter, rowsAdapter: MutableObjectAdapter<Row>) {
			val adapter = ItemRowAdapter(context, cardPresenter, rowsAdapter, load)
			val row = ListRow(HeaderItem(title), adapter)
			adapter.setRow(row)
			rowsAdapter.add(row)
			adapter.Retrieve()
		}
	}
}
