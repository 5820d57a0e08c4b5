package org.daldano.androidtv.ui.itemhandling

import android.content.Context
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.constant.QueryType
import org.daldano.androidtv.ui.presentation.MutableObjectAdapter
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetSimilarItemsRequest
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The cards of one browse row: a list already loaded, or the answer to a query that [Retrieve] sends to the
 * server. A row whose query finds nothing is taken out of its parent.
 */
class ItemRowAdapter internal constructor(
	@Suppress("unused") private val context: Context,
	presenter: Presenter,
	private val parent: MutableObjectAdapter<Row>,
	private val load: suspend (ApiClient) -> List<BaseItemDto>,
) : MutableObjectAdapter<BaseRowItem>(presenter) {
	constructor(context: Context, items: List<BaseItemDto>, presenter: Presenter, parent: MutableObjectAdapter<Row>, staticItems: Boolean) :
		this(context, presenter, parent, { items })

	constructor(context: Context, query: GetItemsRequest, chunkSize: Int, presenter: Presenter, parent: MutableObjectAdapter<Row>) :
		this(context, presenter, parent, { api -> api.itemsApi.getItems(if (chunkSize > 0) query.copy(limit = chunkSize) else query).content.items })

	constructor(context: Context, query: GetSimilarItemsRequest, queryType: QueryType, presenter: Presenter, parent: MutableObjectAdapter<Row>) :
		this(context, presenter, parent, { api -> api.itemsApi.getSimilarItems(query).content.items })

	private var row: Row? = null

	fun setRow(row: Row) {
		this.row = row
	}

	/** Loads the row's items and adds them as cards. */
	fun Retrieve() {
		MainScope().launch(start = CoroutineStart.UNDISPATCHED) {
			val items = try {
				load(KoinJavaComponent.get(ApiClient::class.java))
			} catch (error: Exception) {
				Timber.w(error, "Could not load the row %s", row?.headerItem?.name)
				emptyList()
			}
			if (items.isEmpty()) row?.let(parent::remove)
			items.forEach { add(BaseRowItem(it)) }
		}
	}
}
