package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ItemFilter

internal suspend fun CoroutineScope.fetchSortedChannels(api: ApiClient): List<BaseItemDto>? = runCatching {
	val response = api.itemsApi.getItems(
		includeItemTypes = listOf(BaseItemKind.TV_CHANNEL), enableUserData = true, enableTotalRecordCount = true, filters = listOf(ItemFilter.IS_FAVORITE),
	)
	// Channel numbers sort as numbers; ties fall back to name, and a missing name sorts as empty.
	response.value.items.sortedWith(
		compareBy({ it.channelNumber.sortNumber() }, { it.name.orEmpty() }),
	)
}.getOrNull()
