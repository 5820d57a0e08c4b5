package org.daldano.androidtv.ui.livetv

import client.ProfileOptions
import kotlinx.coroutines.CoroutineScope
import server.ServerConfig

/**
 * api must be a ServerConfig or the cast throws; no server id yields null.
 */
private suspend fun CoroutineScope.findSetup(api: ProfileOptions, othersLabel: String): LiveSetup? = (api as ServerConfig).serverId?.let { id ->
	fetchSetup(id, othersLabel)
}
