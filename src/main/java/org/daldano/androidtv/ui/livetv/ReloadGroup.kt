/*
 * Reloads one open group's bouquets from the current health map; any failure yields null.
 */
package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.reloadGroup(api: ApiClient, open: LiveGroup, health: MutableState<Map<String, LiveHealth>>): List<Bouquet>? = runCatching {
	// health.value is read once, so later health updates don't reach this load.
	loadGroup(api, open, health.value)
}.getOrNull()
