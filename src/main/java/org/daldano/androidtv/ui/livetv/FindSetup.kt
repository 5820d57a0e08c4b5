package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import kotlinx.coroutines.CoroutineScope
import org.daldano.sdk.api.client.ApiClient as ServerConfig

/**
 * api must be a ServerConfig or the cast throws; no server id yields null.
 */
internal suspend fun CoroutineScope.findSetup(api: ProfileOptions, othersLabel: String): LiveSetup? = (api as ServerConfig).serverId?.let { id ->
	fetchSetup(id, othersLabel)
}
