/*
 * Wraps loadGroupCounts in a new coroutineScope and returns its channels and per-group counts
 * unchanged.
 */
package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import androidx.compose.runtime.MutableState

/**
 * The new scope waits for every parallel load, and a failing child cancels its siblings and
 * rethrows here.
 */
internal suspend fun CoroutineScope.loadGroups(found: LiveSetup, api: ApiClient, counts: MutableState<Map<String, Int>>): Pair<List<BaseItemDto>?, Map<String, Int>> = coroutineScope {
	loadGroupCounts(found, api, counts)
}
