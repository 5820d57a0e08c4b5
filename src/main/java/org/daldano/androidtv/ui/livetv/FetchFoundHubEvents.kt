/*
 * Gets hub events from the client's base URL; null if unset or the fetch throws.
 */
package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient

suspend fun fetchFoundHubEvents(api: ApiClient): List<HubEvent>? {
    val host = api.baseUrl ?: return null
    return runCatching { fetchHubEvents(host) }.getOrNull()
}
