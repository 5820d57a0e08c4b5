package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import androidx.compose.runtime.MutableState as ItemState

/**
 * Any failure while loading the open group yields null instead of throwing.
 */
internal suspend fun CoroutineScope.reloadGroup(api: ProfileOptions, open: LiveGroup, health: ItemState<Map<String, LiveHealth>>): List<Bouquet>? = runCatching {
	loadGroup(api, open, health.value)
}.getOrNull()
