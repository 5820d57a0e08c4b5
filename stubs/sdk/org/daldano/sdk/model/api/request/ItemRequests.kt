// Stand-in for the SDK's item request models (org.daldano.sdk), with the parameters this repo's callers pass.
package org.daldano.sdk.model.api.request

import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder
import java.time.LocalDateTime
import java.util.UUID

data class GetItemsRequest(
	val parentId: UUID? = null,
	val startIndex: Int? = null,
	val limit: Int? = null,
	val recursive: Boolean? = null,
	val sortOrder: Collection<SortOrder>? = null,
	val sortBy: Collection<ItemSortBy>? = null,
	val fields: Collection<ItemFields>? = null,
	val includeItemTypes: Collection<BaseItemKind>? = null,
	val genres: Collection<String>? = null,
	val imageTypeLimit: Int? = null,
	val maxPremiereDate: LocalDateTime? = null,
)

data class GetSimilarItemsRequest(val itemId: UUID, val limit: Int? = null, val fields: Collection<ItemFields>? = null)
