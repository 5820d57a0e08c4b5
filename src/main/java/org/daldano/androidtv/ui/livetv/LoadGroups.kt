package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import app.dispatch.ItemState

/**
 * The inner scope waits for every parallel load, and one failure cancels the rest.
 */
private suspend fun CoroutineScope.loadGroups(found: LiveSetup, api: ProfileOptions, counts: ItemState): Pair<List<BaseItemDto>?, Map<LiveGroup, Int?>> = coroutineScope {
	loadGroupCounts(found, api, counts)
}
