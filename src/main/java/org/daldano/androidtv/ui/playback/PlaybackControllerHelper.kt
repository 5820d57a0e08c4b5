package org.daldano.androidtv.ui.playback

import android.os.Looper
import listeners.SegmentMessageHandler
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.mediaSegmentsApi
import org.daldano.sdk.api.client.extensions.tvShowsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.MediaSegmentDto
import org.daldano.androidtv.ui.playback.segment.MediaSegmentAction
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen
import org.koin.java.KoinJavaComponent
import preferences.UserPreferences
import timber.log.Timber
import java.util.UUID

/** A series' episodes, season by season in their order. */
internal suspend fun PlaybackController.episodes(seriesId: UUID) =
	api.itemsApi.getItems(parentId = seriesId, recursive = true, includeItemTypes = listOf(BaseItemKind.EPISODE)).content.items
		.sortedWith(compareBy({ it.parentIndexNumber }, { it.indexNumber }))

/** What playing [item] plays: for a series the server's next up of it, else its first episode; any other item itself. */
internal suspend fun PlaybackController.playable(item: BaseItemDto) = if (item.type != BaseItemKind.SERIES) item
	else api.tvShowsApi.getNextUp(seriesId = item.id).content.items.firstOrNull() ?: episodes(item.id).first()

/**
 * Has the player call back on the main thread at the start of each of [item]'s segments whose type the playback
 * settings skip at once, or offer a skip button for while it plays.
 */
internal suspend fun PlaybackController.addSegmentMessages(item: BaseItemDto) {
	val actions = PlaybackPreferencesScreen.segmentActions(KoinJavaComponent.get(UserPreferences::class.java))
	val skippedSegments = actions.filterValues { it == MediaSegmentAction.SKIP }.keys
	val askedSegments = actions.filterValues { it == MediaSegmentAction.ASK_TO_SKIP }.keys
	val segments = runCatching { api.mediaSegmentsApi.getItemSegments(item.id, skippedSegments + askedSegments).content }
		.onFailure { Timber.w(it, "No media segments for ${item.id}") }.getOrDefault(emptyList())
	for (segment in segments) {
		backend.getPlayer().createMessage(SegmentMessageHandler(this, segment, if (segment.type in skippedSegments) 1 else 0))
			.setPosition(segment.startTicks / PlaybackController.TICKS_PER_MS).setLooper(Looper.getMainLooper()).setDeleteAfterDelivery(false).send()
	}
}

/** A segment to skip has begun: playback goes on at its end. */
fun skipSegment(controller: PlaybackController, segment: MediaSegmentDto, what: Int, payload: Any?) =
	controller.backend.seekTo(segment.endTicks / PlaybackController.TICKS_PER_MS)

/** A segment that asks to be skipped has begun: the skip button shows while it plays. */
fun offerSkip(controller: PlaybackController, segment: MediaSegmentDto, what: Int, payload: Any?) =
	controller.fragment.showSkip(segment.endTicks / PlaybackController.TICKS_PER_MS, (segment.endTicks - segment.startTicks) / PlaybackController.TICKS_PER_MS)
