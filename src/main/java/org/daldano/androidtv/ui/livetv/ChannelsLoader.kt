package org.daldano.androidtv.ui.livetv

import kotlinx.coroutines.CancellationException
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import timber.log.Timber

/**
 * Any Throwable thrown while loading, other than the caller's cancellation, becomes null for the caller.
 */
internal suspend fun loadChannelsOrNull(api: ApiClient, group: LiveGroup): List<BaseItemDto>? {
    return try {
        loadGroupChannels(api, group)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.w(e, "Chylo live: group not loaded")
        null
    }
}
