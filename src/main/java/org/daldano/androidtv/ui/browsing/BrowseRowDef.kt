package org.daldano.androidtv.ui.browsing

import org.daldano.androidtv.constant.QueryType
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetSimilarItemsRequest

/** A titled browse row and the query that fills it: items in chunks of [chunkSize], or items similar to one. */
class BrowseRowDef private constructor(
	val headerText: String,
	val query: GetItemsRequest?,
	val similarQuery: GetSimilarItemsRequest?,
	val queryType: QueryType,
	val chunkSize: Int,
) {
	constructor(header: String, query: GetItemsRequest, chunkSize: Int) : this(header, query, null, QueryType.Items, chunkSize)

	constructor(header: String, query: GetItemsRequest, chunkSize: Int, type: QueryType) : this(header, query, null, type, chunkSize)

	constructor(header: String, query: GetSimilarItemsRequest, type: QueryType) : this(header, null, query, type, 0)
}
