package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * No server id yields null.
 */
internal suspend fun CoroutineScope.findSetup(api: ApiClient, othersLabel: String): LiveSetup? = api.serverId?.let { id ->
	fetchSetup(id, othersLabel)
}
