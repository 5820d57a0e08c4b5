package org.daldano.androidtv.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.userViewsApi
import org.daldano.sdk.model.api.BaseItemDto

/** The signed-in user's top-level views (libraries and live TV). */
class UserViewsRepository(private val api: ApiClient) {
	/** The views, read from the server on each collection; empty when the server cannot be reached. */
	val views: Flow<List<BaseItemDto>> = flow {
		emit(runCatching { api.userViewsApi.getUserViews().content.items }.getOrDefault(emptyList()))
	}
}
