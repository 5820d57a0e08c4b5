package org.daldano.androidtv.ui.livetv

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto

/** Snapshot flow of the focused event and group, emitting whenever either changes. */
internal fun combineFocus(
    focusedEvent: () -> HubEvent?,
    focused: () -> LiveGroup?,
): Flow<Pair<HubEvent?, LiveGroup?>> = snapshotFlow { focusedEvent() to focused() }

/**
 * Collects the combined focus and writes the settled hero state, after a short dwell
 * whenever the hero already shows something.
 *
 * A newer focus change cancels a pending dwell, so the hero only catches up when focus rests.
 */
internal suspend fun collectGroupFocus(
    focusedEvent: () -> HubEvent?,
    focused: () -> LiveGroup?,
    hero: MutableState<Pair<HubEvent?, LiveGroup?>>,
) = combineFocus(focusedEvent, focused).collectLatest { (event, group) ->
    if (hero.value.first != null || hero.value.second != null) {
        // An empty hero fills at once. Otherwise waiting 160 ms lets collectLatest drop this write
        // if focus moves again.
        delay(160)
    }
    // A focused event wins, so the group is kept only when no event is focused and never shows
    // beside one.
    hero.value = event to group.takeIf { event == null }
}

/**
 * Animates [scroll] so the tab rail sits at [y]. Does not move focus (scroll is purely spatial).
 */
internal suspend fun scrollToRailY(scroll: ScrollState, y: Int) {
    // Suspends until the animation ends. Cancelling the caller stops the scroll where it is.
    scroll.animateScrollTo(y)
}

/**
 * Current listings for a whole page of channels in ONE API call. The raw programs are
 * classified by the caller.
 */
internal suspend fun fetchNowPrograms(
    api: ApiClient,
    chunk: List<BaseItemDto>,
): List<BaseItemDto> = api.liveTvApi.getLiveTvPrograms(channelIds = chunk.map { it.id }).content.items
