// Stand-in for the SDK's playback models (org.daldano.sdk): playback info, the play-state reports, media segments and
// sessions, with the fields this repo's callers set and read.
package org.daldano.sdk.model.api

import org.daldano.sdk.api.client.SerialName
import org.daldano.sdk.api.client.mapObjects
import org.daldano.sdk.api.client.stringOrNull
import org.json.JSONObject
import java.util.UUID

data class PlaybackInfoDto(
	val startTimeTicks: Long? = null, val enableDirectPlay: Boolean? = null, val deviceProfile: DeviceProfile? = null,
	val enableDirectStream: Boolean? = null, val allowVideoStreamCopy: Boolean? = null, val allowAudioStreamCopy: Boolean? = null,
	val autoOpenLiveStream: Boolean? = null,
)

data class MediaSourceInfo(
	val id: String?, val container: String?, val runTimeTicks: Long?, val supportsDirectPlay: Boolean, val supportsDirectStream: Boolean = false,
	val transcodingUrl: String? = null, val eTag: String? = null, val liveStreamId: String? = null,
) {
	companion object {
		fun from(json: JSONObject) = MediaSourceInfo(json.stringOrNull("id"), json.stringOrNull("container"),
			json.optLong("runTimeTicks").takeIf { json.has("runTimeTicks") }, json.optBoolean("supportsDirectPlay"), json.optBoolean("supportsDirectStream"),
			json.stringOrNull("transcodingUrl"), json.stringOrNull("eTag"), json.stringOrNull("liveStreamId"))
	}
}

data class PlaybackInfoResponse(val mediaSources: List<MediaSourceInfo>, val playSessionId: String?, val errorCode: String? = null) {
	companion object {
		fun from(json: Any?) = (json as JSONObject).let {
			PlaybackInfoResponse(it.optJSONArray("mediaSources").mapObjects(MediaSourceInfo::from), it.stringOrNull("playSessionId"), it.stringOrNull("errorCode"))
		}
	}
}

enum class PlayMethod(override val serialName: String) : SerialName { TRANSCODE("Transcode"), DIRECT_STREAM("DirectStream"), DIRECT_PLAY("DirectPlay") }

enum class RepeatMode(override val serialName: String) : SerialName { REPEAT_NONE("RepeatNone"), REPEAT_ALL("RepeatAll"), REPEAT_ONE("RepeatOne") }

enum class PlaybackOrder(override val serialName: String) : SerialName { DEFAULT("Default"), SHUFFLE("Shuffle") }

/** What the start, progress and stop reports share: the item, its source and session, and where it is. */
sealed class PlaybackReport(
	val itemId: UUID, val mediaSourceId: String?, val playSessionId: String?, val positionTicks: Long?, val isPaused: Boolean,
	val liveStreamId: String? = null, val playMethod: PlayMethod? = null, val isMuted: Boolean = false,
) {
	fun toJson(): JSONObject = JSONObject().put("itemId", itemId).put("mediaSourceId", mediaSourceId).put("playSessionId", playSessionId)
		.put("positionTicks", positionTicks).put("isPaused", isPaused).put("liveStreamId", liveStreamId).put("playMethod", playMethod?.serialName)
		.put("isMuted", isMuted)
}

/** A start or progress report; a live stream can't seek. */
class PlaybackStartInfo(
	itemId: UUID, mediaSourceId: String?, playSessionId: String?, positionTicks: Long?, isPaused: Boolean = false, val canSeek: Boolean = true,
	isMuted: Boolean = false, playMethod: PlayMethod? = null, liveStreamId: String? = null, val repeatMode: RepeatMode? = null,
	val playbackOrder: PlaybackOrder? = null,
) : PlaybackReport(itemId, mediaSourceId, playSessionId, positionTicks, isPaused, liveStreamId, playMethod, isMuted)

class PlaybackProgressInfo(
	itemId: UUID, mediaSourceId: String?, playSessionId: String?, positionTicks: Long?, isPaused: Boolean = false, val canSeek: Boolean = true,
	isMuted: Boolean = false, playMethod: PlayMethod? = null, liveStreamId: String? = null, val repeatMode: RepeatMode? = null,
	val playbackOrder: PlaybackOrder? = null,
) : PlaybackReport(itemId, mediaSourceId, playSessionId, positionTicks, isPaused, liveStreamId, playMethod, isMuted)

class PlaybackStopInfo(itemId: UUID, mediaSourceId: String?, playSessionId: String?, positionTicks: Long?, liveStreamId: String? = null, val failed: Boolean = false) :
	PlaybackReport(itemId, mediaSourceId, playSessionId, positionTicks, false, liveStreamId)

enum class MediaSegmentType(override val serialName: String) : SerialName {
	UNKNOWN("Unknown"), COMMERCIAL("Commercial"), PREVIEW("Preview"), RECAP("Recap"), OUTRO("Outro"), INTRO("Intro");
}

data class MediaSegmentDto(val id: String?, val itemId: UUID, val type: MediaSegmentType, val startTicks: Long, val endTicks: Long) {
	companion object {
		fun from(json: JSONObject) = MediaSegmentDto(json.stringOrNull("id"), UUID.fromString(json.getString("itemId")),
			json.enumOrNull("type", MediaSegmentType.values()) ?: MediaSegmentType.UNKNOWN, json.getLong("startTicks"), json.getLong("endTicks"))
	}
}

data class SessionInfoDto(val deviceId: String?, val userId: UUID?, val nowPlayingItem: BaseItemDto?) {
	companion object {
		fun from(json: JSONObject) = SessionInfoDto(json.stringOrNull("deviceId"), json.stringOrNull("userId")?.let(UUID::fromString),
			json.optJSONObject("nowPlayingItem")?.let(BaseItemDto::from))
	}
}
