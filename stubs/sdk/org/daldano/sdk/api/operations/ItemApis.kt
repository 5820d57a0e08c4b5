// Stand-in for the SDK's item, genre, user-view, resume, next-up and similar-item calls (org.daldano.sdk), written
// from this repo's callers: real HTTP against the server stand-in.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemFields
import org.daldano.sdk.model.api.ItemFilter
import org.daldano.sdk.model.api.ItemSortBy
import org.daldano.sdk.model.api.SortOrder
import org.daldano.sdk.model.api.request.GetItemsRequest
import org.daldano.sdk.model.api.request.GetSimilarItemsRequest
import java.time.LocalDateTime
import java.util.UUID

class ItemsApi(private val api: ApiClient) {
	suspend fun getItems(
		ids: Collection<UUID>? = null,
		parentId: UUID? = null,
		recursive: Boolean? = null,
		startIndex: Int? = null,
		limit: Int? = null,
		fields: Collection<ItemFields>? = null,
		imageTypeLimit: Int? = null,
		includeItemTypes: Collection<BaseItemKind>? = null,
		genres: Collection<String>? = null,
		sortBy: Collection<ItemSortBy>? = null,
		sortOrder: Collection<SortOrder>? = null,
		maxPremiereDate: LocalDateTime? = null,
		isMissing: Boolean? = null,
		enableUserData: Boolean? = null,
		nameStartsWith: String? = null,
		nameLessThan: String? = null,
		searchTerm: String? = null,
		enableTotalRecordCount: Boolean? = null,
		filters: Collection<ItemFilter>? = null,
	): Response<BaseItemDtoQueryResult> = api.get(
		"/Items",
		mapOf(
			"ids" to ids, "parentId" to parentId, "recursive" to recursive, "startIndex" to startIndex, "limit" to limit,
			"fields" to fields, "imageTypeLimit" to imageTypeLimit, "includeItemTypes" to includeItemTypes, "genres" to genres,
			"sortBy" to sortBy, "sortOrder" to sortOrder, "maxPremiereDate" to maxPremiereDate, "isMissing" to isMissing,
			"enableUserData" to enableUserData, "nameStartsWith" to nameStartsWith, "nameLessThan" to nameLessThan, "searchTerm" to searchTerm,
			"enableTotalRecordCount" to enableTotalRecordCount, "filters" to filters,
		),
		BaseItemDtoQueryResult::from,
	)

	suspend fun getItems(request: GetItemsRequest): Response<BaseItemDtoQueryResult> = with(request) {
		getItems(
			parentId = parentId, recursive = recursive, startIndex = startIndex, limit = limit, fields = fields,
			imageTypeLimit = imageTypeLimit, includeItemTypes = includeItemTypes, genres = genres, sortBy = sortBy,
			sortOrder = sortOrder, maxPremiereDate = maxPremiereDate,
		)
	}

	suspend fun getResumeItems(limit: Int? = null, includeItemTypes: Collection<BaseItemKind>? = null): Response<BaseItemDtoQueryResult> =
		api.get("/UserItems/Resume", mapOf("limit" to limit, "includeItemTypes" to includeItemTypes), BaseItemDtoQueryResult::from)

	suspend fun getSimilarItems(request: GetSimilarItemsRequest): Response<BaseItemDtoQueryResult> =
		api.get("/Items/${request.itemId}/Similar", mapOf("limit" to request.limit, "fields" to request.fields), BaseItemDtoQueryResult::from)
}

class GenresApi(private val api: ApiClient) {
	suspend fun getGenres(
		parentId: UUID? = null,
		includeItemTypes: Collection<BaseItemKind>? = null,
		sortBy: Collection<ItemSortBy>? = null,
	): Response<BaseItemDtoQueryResult> = api.get(
		"/Genres",
		mapOf("parentId" to parentId, "recursive" to parentId?.let { true }, "includeItemTypes" to includeItemTypes, "sortBy" to sortBy),
		BaseItemDtoQueryResult::from,
	)
}

class UserViewsApi(private val api: ApiClient) {
	suspend fun getUserViews(): Response<BaseItemDtoQueryResult> = api.get("/UserViews", parse = BaseItemDtoQueryResult::from)
}

class TvShowsApi(private val api: ApiClient) {
	suspend fun getNextUp(limit: Int? = null, seriesId: UUID? = null): Response<BaseItemDtoQueryResult> =
		api.get("/Shows/NextUp", mapOf("limit" to limit, "seriesId" to seriesId), BaseItemDtoQueryResult::from)
}
