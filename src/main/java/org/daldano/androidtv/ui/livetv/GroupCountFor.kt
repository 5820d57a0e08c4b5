package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState
import org.daldano.sdk.api.client.ApiClient

/**
 * A group's channel count from [groupCount]. If that fails, falls back to the count already
 * known for the group, then to the group's own count.
 */
internal suspend fun groupCountFor(group: LiveGroup, api: ApiClient, countsState: MutableState<Map<String, Int>>): Pair<String, Int> =
	group.key to (runCatching { groupCount(api, group) }.getOrNull() ?: groupCounts(countsState)[group.key] ?: group.count)
