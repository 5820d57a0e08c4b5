package org.daldano.androidtv.ui.livetv

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.focus.FocusRequester
import org.daldano.androidtv.ui.livetv.LiveCache.INSTANCE as LiveCache
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto

private fun closeBouquetFocus(focus: FocusRequester) {
    focus.requestFocus()
}

private fun closeBouquetFocusAlt(focus: FocusRequester) {
    focus.requestFocus()
}

/**
 * Opens a group. Favorites are shown from memory. Any other group first shows its
 * fetched channels as-is, then the channels with their programs; both loads run on
 * [Dispatchers.IO] and their results are dropped when another group was opened
 * meanwhile. The full group is cached in [LiveCache] together with its load time.
 * When no bouquets were known before and the screen is not in full screen, focus
 * moves onto the bouquets.
 */
internal suspend fun openGroupNow(
    group: LiveGroup, known: List<Bouquet>?,
    favorites: MutableState<List<BaseItemDto>>,
    bouquets: MutableState<List<Bouquet>?>,
    bouquetsStale: MutableState<Boolean>,
    api: ApiClient,
    openGroup: MutableState<LiveGroup?>,
    health: MutableState<Map<String, LiveHealth>>, fullScreen: MutableState<Boolean>,
    bouquetFocus: FocusRequester,
    holding: BooleanArray, hostView: View,
    listsFocused: BooleanArray,
) {
        // Favorites come from memory with no fetch, so there is no stale-group check.
        if (group.key == "fav") {
            bouquets.value = listOf(Bouquet(group.name, favorites.value))
            bouquetsStale.value = false
        } else {
            val channels = withContext(Dispatchers.IO) { loadChannelsOrNull(api = api, group = group) }
            // Another group was opened during the load, so this result is dropped.
            if (openGroup.value?.key != group.key) return
            if (channels == null) {
                // On failure, bouquets already shown stay; an empty list is set only when nothing
                // was known.
                if (known == null) bouquets.value = emptyList()
                bouquetsStale.value = false
                return
            }
            if (known == null) {
                bouquets.value = arrangeGroup(group, channels, health.value)
                // Focus moves here, before programs load, only when no bouquets were known before.
                kotlinx.coroutines.delay(50)
                if (!fullScreen.value) focusOn(holding, hostView, listsFocused, { closeBouquetFocus(bouquetFocus) })
            }
            val full = withContext(Dispatchers.IO) { loadFullGroup(group, api, channels, health) }
            if (openGroup.value?.key != group.key) return
            if (full != null) {
                bouquets.value = full
                // The cache stores the load time in milliseconds paired with the bouquets.
                LiveCache.groups[group.key] = System.currentTimeMillis() to full
            }
            // Cleared even when the full load fails, leaving the arrangement without programs in
            // place.
            bouquetsStale.value = false
        }
        // Any other group moved focus before its programs loaded.
        if (known != null || group.key != "fav") return
        kotlinx.coroutines.delay(50)
        if (fullScreen.value) return
        focusOn(holding, hostView, listsFocused, { closeBouquetFocusAlt(bouquetFocus) })
}
