package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as a_2
import org.daldano.sdk.api.client.ApiClient as e_2

suspend fun fetchFoundHubEvents(api: a_2): List<HubEvent>? {
    // Null rather than an empty list, both when there is no host and when fetching fails.
    val host = (api as e_2).baseUrl ?: return null
    return runCatching { fetchHubEvents(host) }.getOrNull()
}
