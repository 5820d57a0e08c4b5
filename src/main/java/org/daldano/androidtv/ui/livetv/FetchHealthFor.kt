package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient as a_2
import org.daldano.sdk.api.client.ApiClient as e_2

suspend fun fetchHealthFor(api: a_2): Map<String, Any?>? {
    // Null both when the client has no host and when the fetch throws.
    val host = (api as e_2).baseUrl ?: return null
    return runCatching { fetchHealth(host) }.getOrNull()
}
