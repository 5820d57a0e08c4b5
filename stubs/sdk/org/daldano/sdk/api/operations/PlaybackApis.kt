// Stand-in for the SDK's playback calls (org.daldano.sdk), written from this repo's callers: playback info, the stream
// address, the play-state reports, media segments and sessions, as real HTTP against the server stand-in.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.api.client.mapObjects
import org.daldano.sdk.model.api.MediaSegmentDto
import org.daldano.sdk.model.api.MediaSegmentType
import org.daldano.sdk.model.api.PlaybackInfoDto
import org.daldano.sdk.model.api.PlaybackInfoResponse
import org.daldano.sdk.model.api.PlaybackProgressInfo
import org.daldano.sdk.model.api.PlaybackStartInfo
import org.daldano.sdk.model.api.PlaybackStopInfo
import org.daldano.sdk.model.api.SessionInfoDto
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class MediaInfoApi(private val api: ApiClient) {
	suspend fun getPostedPlaybackInfo(itemId: UUID, data: PlaybackInfoDto): Response<PlaybackInfoResponse> = api.post(
		"/Items/$itemId/PlaybackInfo",
		JSONObject().put("startTimeTicks", data.startTimeTicks).put("enableDirectPlay", data.enableDirectPlay)
			.put("deviceProfile", data.deviceProfile?.toJson()),
		parse = PlaybackInfoResponse::from,
	)
}

class VideosApi(private val api: ApiClient) {
	fun getVideoStreamUrl(itemId: UUID, static: Boolean? = null, mediaSourceId: String? = null, playSessionId: String? = null): String =
		api.createUrl("/Videos/$itemId/stream", mapOf("static" to static, "mediaSourceId" to mediaSourceId, "playSessionId" to playSessionId, "api_key" to api.accessToken))

	/** The stream in [container] (a live channel's "ts"), opened live stream and tag included. */
	fun getVideoStreamByContainerUrl(
		itemId: UUID, container: String, static: Boolean? = null, tag: String? = null, mediaSourceId: String? = null, liveStreamId: String? = null,
	): String = api.createUrl("/Videos/$itemId/stream.$container", mapOf("static" to static, "tag" to tag, "mediaSourceId" to mediaSourceId,
		"liveStreamId" to liveStreamId, "api_key" to api.accessToken))
}

class PlayStateApi(private val api: ApiClient) {
	suspend fun reportPlaybackStart(data: PlaybackStartInfo) = api.post("/Sessions/Playing", data.toJson()) { }

	suspend fun reportPlaybackProgress(data: PlaybackProgressInfo) = api.post("/Sessions/Playing/Progress", data.toJson()) { }

	suspend fun reportPlaybackStopped(data: PlaybackStopInfo) = api.post("/Sessions/Playing/Stopped", data.toJson()) { }
}

class MediaSegmentsApi(private val api: ApiClient) {
	suspend fun getItemSegments(itemId: UUID, includeSegmentTypes: Collection<MediaSegmentType>? = null): Response<List<MediaSegmentDto>> =
		api.get("/MediaSegments/$itemId", mapOf("includeSegmentTypes" to includeSegmentTypes)) { json ->
			(json as JSONObject).optJSONArray("items").mapObjects(MediaSegmentDto::from).filter { includeSegmentTypes == null || it.type in includeSegmentTypes }
		}
}

class SessionApi(private val api: ApiClient) {
	suspend fun getSessions(): Response<List<SessionInfoDto>> = api.get("/Sessions") { (it as JSONArray).mapObjects(SessionInfoDto::from) }
}
