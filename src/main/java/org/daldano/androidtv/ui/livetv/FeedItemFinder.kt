package org.daldano.androidtv.ui.livetv

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.liveTvApi
import org.daldano.sdk.model.api.BaseItemDto
import java.util.UUID

/**
 * A feed card's channel item. When the card's id is a UUID the item is looked up by
 * that id; otherwise the live TV channels are matched on number or channel number.
 * Null when nothing matches or loading fails.
 */
internal suspend fun findFeedItem(feed: HubFeed, api: ApiClient): BaseItemDto? = runCatching {
    // A non-UUID id gives null here instead of throwing, so the channel-number match is used.
    val uuid = feed.id?.let { runCatching { UUID.fromString(it) }.getOrNull() }
    if (uuid != null) return@runCatching api.itemsApi.getItems(ids = listOf(uuid)).content.items.firstOrNull()
    // Images and user data are not requested; only the number fields are compared.
    api.liveTvApi.getLiveTvChannels(enableImages = false, enableUserData = false).content.items
        .firstOrNull { it.number == feed.num || it.channelNumber == feed.num }
}.getOrNull()
