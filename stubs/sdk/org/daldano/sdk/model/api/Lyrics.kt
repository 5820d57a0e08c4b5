// Stand-in for the SDK's lyrics models (org.daldano.sdk), written from this repo's callers: a track's lyrics, each
// line with its text and the time it starts at (ticks from the track's start).
package org.daldano.sdk.model.api

import org.daldano.sdk.api.client.mapObjects
import org.json.JSONObject

data class LyricLine(val text: String, val start: Long?)

data class LyricDto(val lyrics: List<LyricLine>) {
	companion object {
		fun from(json: Any?) = LyricDto((json as JSONObject).optJSONArray("lyrics").mapObjects {
			LyricLine(it.optString("text"), it.optLong("start").takeIf { _ -> it.has("start") })
		})
	}
}
