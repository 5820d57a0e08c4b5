package org.daldano.androidtv.ui.playback

import android.os.Looper
import listeners.SegmentMessageHandler
import org.daldano.sdk.api.client.extensions.mediaSegmentsApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.MediaSegmentDto
import org.daldano.sdk.model.api.MediaSegmentType
import timber.log.Timber

/** Segment types that are skipped at once, and those that offer a skip button while they play. */
private val skippedSegments = setOf(MediaSegmentType.COMMERCIAL, MediaSegmentType.PREVIEW, MediaSegmentType.RECAP)
private val askedSegments = setOf(MediaSegmentType.INTRO, MediaSegmentType.OUTRO)

/** Has the player call back on the main thread at the start of each of [item]'s segments that is skipped or asks to be. */
internal suspend fun PlaybackController.addSegmentMessages(item: BaseItemDto) {
	val segments = runCatching { api.mediaSegmentsApi.getItemSegments(item.id, skippedSegments + askedSegments).content }
		.onFailure { Timber.w(it, "No media segments for ${item.id}") }.getOrDefault(emptyList())
	for (segment in segments) {
		backend.getPlayer().createMessage(SegmentMessageHandler(this, segment, if (segment.type in skippedSegments) 1 else 0))
			.setPosition(segment.startTicks / PlaybackController.TICKS_PER_MS).setLooper(Looper.getMainLooper()).setDeleteAfterDelivery(false).send()
	}
}

/** A segment to skip has begun: playback goes on at its end. */
fun a(controller: PlaybackController, segment: MediaSegmentDto, what: Int, payload: Any?) =
	controller.backend.seekTo(segment.endTicks / PlaybackController.TICKS_PER_MS)

/** A segment that asks to be skipped has begun: the skip button shows while it plays. */
fun b(controller: PlaybackController, segment: MediaSegmentDto, what: Int, payload: Any?) =
	controller.fragment.showSkip(segment.endTicks / PlaybackController.TICKS_PER_MS, (segment.endTicks - segment.startTicks) / PlaybackController.TICKS_PER_MS)
