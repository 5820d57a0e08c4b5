package org.daldano.androidtv.ui.livetv

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto

// Health is read only after the programs are loaded, so the latest value is used.
internal suspend fun loadFullGroup(
    group: LiveGroup,
    api: ApiClient,
    channels: List<BaseItemDto>,
    health: MutableState<Map<String, LiveHealth>>,
): List<Bouquet>? {
    // Null on any failure but the caller's cancellation; openGroupNow then keeps the bouquets it already shows.
    return try {
        val withNow = withPrograms(api, channels)
        arrangeGroup(group, withNow, health.value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
