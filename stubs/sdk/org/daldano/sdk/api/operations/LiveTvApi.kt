// Stand-in for the SDK's live TV calls: channels, programs and series recordings (org.daldano.sdk), written from this repo's callers: real
// HTTP against the server stand-in.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.api.client.mapObjects
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import org.daldano.sdk.model.api.SeriesTimerInfoDto
import org.daldano.sdk.model.api.SeriesTimerInfoDtoQueryResult
import org.json.JSONObject
import java.util.UUID

class LiveTvApi(private val api: ApiClient) {
	suspend fun getSeriesTimers(): Response<SeriesTimerInfoDtoQueryResult> =
		api.get("/LiveTv/SeriesTimers") { SeriesTimerInfoDtoQueryResult((it as JSONObject).optJSONArray("items").mapObjects(SeriesTimerInfoDto::from)) }

	suspend fun createSeriesTimer(data: SeriesTimerInfoDto) =
		api.request("POST", "/LiveTv/SeriesTimers", body = JSONObject().put("name", data.name).put("seriesId", data.seriesId))

	suspend fun cancelSeriesTimer(timerId: String) = api.request("DELETE", "/LiveTv/SeriesTimers/$timerId")

	suspend fun getLiveTvChannels(enableImages: Boolean? = null, enableUserData: Boolean? = null): Response<BaseItemDtoQueryResult> =
		api.get("/LiveTv/Channels", mapOf("enableImages" to enableImages, "enableUserData" to enableUserData), BaseItemDtoQueryResult::from)

	suspend fun getLiveTvPrograms(channelIds: Collection<UUID>? = null): Response<BaseItemDtoQueryResult> =
		api.get("/LiveTv/Programs", mapOf("channelIds" to channelIds), BaseItemDtoQueryResult::from)
}
