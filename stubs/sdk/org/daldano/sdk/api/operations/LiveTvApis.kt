// Stand-in for the SDK's live TV calls (org.daldano.sdk), written from this repo's callers: real HTTP against the
// server stand-in.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.model.api.BaseItemDtoQueryResult
import java.util.UUID

class LiveTvApi(private val api: ApiClient) {
	suspend fun getLiveTvChannels(enableImages: Boolean? = null, enableUserData: Boolean? = null): Response<BaseItemDtoQueryResult> =
		api.get("/LiveTv/Channels", mapOf("enableImages" to enableImages, "enableUserData" to enableUserData), BaseItemDtoQueryResult::from)

	suspend fun getLiveTvPrograms(channelIds: Collection<UUID>? = null): Response<BaseItemDtoQueryResult> =
		api.get("/LiveTv/Programs", mapOf("channelIds" to channelIds), BaseItemDtoQueryResult::from)
}
