/*
 * Loads the TV channels with user data and groups them by the setup's ranges; any failure is
 * logged and yields null.
 */
package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemKind
import timber.log.Timber

internal suspend fun CoroutineScope.loadGroupedChannels(api: ApiClient, found: LiveSetup?, allLabel: String, favoritesLabel: String): GroupedChannels? = runCatching {
	// No favorites filter is applied here, unlike fetchSortedChannels, so every returned channel
	// reaches the grouping.
	val response = api.itemsApi.getItems(includeItemTypes = listOf(BaseItemKind.TV_CHANNEL), enableUserData = true, enableTotalRecordCount = true)
	// A missing setup passes null ranges.
	groupChannels(response.value.items, found?.ranges, allLabel, favoritesLabel)
}.onFailure { Timber.e(it, "Chylo live: channels not loaded") }.getOrNull()
