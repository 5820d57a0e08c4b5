package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.daldano.sdk.model.api.BaseItemDto
import androidx.compose.runtime.MutableState

// Channels and the per-group counts are loaded in parallel.
internal suspend fun CoroutineScope.loadGroupCounts(found: LiveSetup, api: ApiClient, counts: MutableState<Map<String, Int>>): Pair<List<BaseItemDto>?, Map<String, Int>> {
	// Channels start first, so that request overlaps with every group count below.
	val loadChannels = async { fetchSortedChannels(api) }
	val countNames = found.groups.map { group ->
		async { groupCountFor(group, api, counts) }
	}
	// Groups with the same key keep only the last count.
	return loadChannels.await() to countNames.awaitAll().toMap()
}
