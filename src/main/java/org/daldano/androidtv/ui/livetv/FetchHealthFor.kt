/*
 * Health map from the client's base URL, or null if unset or fetching throws.
 */
package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient

suspend fun fetchHealthFor(api: ApiClient): Map<String, Any?>? {
    val host = api.baseUrl ?: return null
    return runCatching { fetchHealth(host) }.getOrNull()
}
