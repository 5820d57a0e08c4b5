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
) {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
		@JvmStatic fun i() = listField()
		@JvmStatic fun j() = listField()
		@JvmStatic fun k() = listField()
		@JvmStatic fun l() = listField()
		@JvmStatic fun m() = listField()
		@JvmStatic fun n() = listField()
		@JvmStatic fun o() = listField()
		@JvmStatic fun p() = listField()
		@JvmStatic fun q() = listField()
		@JvmStatic fun r() = listField()
		@JvmStatic fun s() = listField()
		@JvmStatic fun t() = listField()
		@JvmStatic fun u() = listField()
		@JvmStatic fun v() = listField()
		@JvmStatic fun w() = listField()
		@JvmStatic fun x() = listField()
		@JvmStatic fun y() = listField()
		@JvmStatic fun z() = listField()
		@JvmStatic fun A() = listField()
		@JvmStatic fun B() = listField()
		@JvmStatic fun C() = listField()
		@JvmStatic fun D() = listField()
		@JvmStatic fun E() = listField()
		@JvmStatic fun F() = listField()
		@JvmStatic fun G() = listField()
		@JvmStatic fun H() = listField()
		@JvmStatic fun I() = listField()
		@JvmStatic fun J() = listField()
		@JvmStatic fun K() = listField()
		@JvmStatic fun L() = listField()
	}
}

data class GetSimilarItemsRequest(val itemId: UUID, val limit: Int? = null, val fields: Collection<ItemFields>? = null) {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}
