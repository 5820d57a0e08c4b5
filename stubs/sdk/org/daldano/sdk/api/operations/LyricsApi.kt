// Stand-in for the SDK's lyrics call (org.daldano.sdk), written from this repo's callers: a track's lyrics, as real
// HTTP against the server stand-in (404 when the track has none).
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.model.api.LyricDto
import java.util.UUID

class LyricsApi(private val api: ApiClient) {
	suspend fun getLyrics(itemId: UUID): Response<LyricDto> = api.get("/Audio/$itemId/Lyrics", parse = LyricDto::from)
}
