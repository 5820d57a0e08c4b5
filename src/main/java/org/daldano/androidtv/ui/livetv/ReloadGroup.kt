package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.model.api.BaseItemDto
import app.dispatch.ItemState

/**
 * Any failure while loading the open group yields null instead of throwing.
 */
private suspend fun CoroutineScope.reloadGroup(api: ProfileOptions, open: LiveGroup, health: ItemState): List<BaseItemDto>? = runCatching {
	loadGroup(api, open, health.value)
}.getOrNull()
