package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import helpers.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemDto

internal suspend fun CoroutineScope.fetchSortedChannels(api: ProfileOptions): List<BaseItemDto>? = runCatching {
	val response = CoroutineUtils.itemsApi(api).getItems(enableUserData = true, enableTotalRecordCount = true)
	// Ties on channel number fall back to name, and a missing name sorts as empty.
	response.value.items.sortedWith(
		compareBy({ it.channelNumber() }, { it.name.orEmpty() }),
	)
}.getOrNull()
