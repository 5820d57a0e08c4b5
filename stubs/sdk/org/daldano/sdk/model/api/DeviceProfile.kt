// Stand-in for the SDK's device profile model (org.daldano.sdk), written from this repo's callers: what a device
// plays itself, what the server turns the rest into, and the limits per codec, as the JSON that playback requests
// carry to the server stand-in.
package org.daldano.sdk.model.api

import org.json.JSONArray
import org.json.JSONObject

class ProfileCondition(val condition: String, val property: String, val value: String, val isRequired: Boolean = false) {
	fun toJson(): JSONObject = JSONObject().put("condition", condition).put("property", property).put("value", value).put("isRequired", isRequired)
}

class DirectPlayProfile(val type: String, val container: String, val videoCodec: String, val audioCodec: String) {
	fun toJson(): JSONObject = JSONObject().put("type", type).put("container", container).put("videoCodec", videoCodec).put("audioCodec", audioCodec)
}

class TranscodingProfile(
	val type: String, val context: String, val protocol: String, val container: String, val videoCodec: String, val audioCodec: String,
	val maxAudioChannels: String?, val conditions: List<ProfileCondition>,
) {
	fun toJson(): JSONObject = JSONObject().put("type", type).put("context", context).put("protocol", protocol).put("container", container)
		.put("videoCodec", videoCodec).put("audioCodec", audioCodec).put("maxAudioChannels", maxAudioChannels)
		.put("conditions", JSONArray(conditions.map { it.toJson() }))
}

class CodecProfile(val type: String, val codec: String?, val conditions: List<ProfileCondition>, val applyConditions: List<ProfileCondition>) {
	fun toJson(): JSONObject = JSONObject().put("type", type).put("codec", codec)
		.put("conditions", JSONArray(conditions.map { it.toJson() })).put("applyConditions", JSONArray(applyConditions.map { it.toJson() }))
}

class SubtitleProfile(val format: String, val method: String) {
	fun toJson(): JSONObject = JSONObject().put("format", format).put("method", method)
}

class DeviceProfile(
	val name: String?,
	val maxStreamingBitrate: Int?,
	val maxStaticBitrate: Int?,
	val directPlayProfiles: List<DirectPlayProfile>,
	val transcodingProfiles: List<TranscodingProfile>,
	val codecProfiles: List<CodecProfile>,
	val subtitleProfiles: List<SubtitleProfile>,
) {
	fun toJson(): JSONObject = JSONObject().put("name", name).put("maxStreamingBitrate", maxStreamingBitrate).put("maxStaticBitrate", maxStaticBitrate)
		.put("directPlayProfiles", JSONArray(directPlayProfiles.map { it.toJson() }))
		.put("transcodingProfiles", JSONArray(transcodingProfiles.map { it.toJson() }))
		.put("codecProfiles", JSONArray(codecProfiles.map { it.toJson() }))
		.put("subtitleProfiles", JSONArray(subtitleProfiles.map { it.toJson() }))
}
