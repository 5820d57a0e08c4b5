// Stand-in for the SDK's device profile builders (org.daldano.sdk), written from this repo's callers: each profile
// is built by a block that gets its builder, as the app's profile code hands them in.
package org.daldano.sdk.model.deviceprofile

import org.daldano.sdk.model.api.CodecProfile
import org.daldano.sdk.model.api.DeviceProfile
import org.daldano.sdk.model.api.DirectPlayProfile
import org.daldano.sdk.model.api.ProfileCondition
import org.daldano.sdk.model.api.SubtitleProfile
import org.daldano.sdk.model.api.TranscodingProfile

fun buildDeviceProfile(block: DeviceProfileBuilder.() -> Unit): DeviceProfile = DeviceProfileBuilder().apply(block).build()

class DeviceProfileBuilder {
	var name: String? = null
	var maxStreamingBitrate: Int? = null
	var maxStaticBitrate: Int? = null
	private val directPlayProfiles = mutableListOf<DirectPlayProfile>()
	private val transcodingProfiles = mutableListOf<TranscodingProfile>()
	private val codecProfiles = mutableListOf<CodecProfile>()
	private val subtitleProfiles = mutableListOf<SubtitleProfile>()

	fun directPlayProfile(block: DirectPlayProfileBuilder.() -> Unit) {
		directPlayProfiles += DirectPlayProfileBuilder().apply(block).build()
	}

	fun transcodingProfile(block: TranscodingProfileBuilder.() -> Unit) {
		transcodingProfiles += TranscodingProfileBuilder().apply(block).build()
	}

	fun codecProfile(block: CodecProfileBuilder.() -> Unit) {
		codecProfiles += CodecProfileBuilder().apply(block).build()
	}

	fun subtitleProfile(format: String, method: String) {
		subtitleProfiles += SubtitleProfile(format, method)
	}

	fun build() = DeviceProfile(name, maxStreamingBitrate, maxStaticBitrate, directPlayProfiles, transcodingProfiles, codecProfiles, subtitleProfiles)
}

class DirectPlayProfileBuilder {
	var type = "Video"
	private val containers = mutableListOf<String>()
	private val videoCodecs = mutableListOf<String>()
	private val audioCodecs = mutableListOf<String>()

	fun container(vararg names: String) { containers.addAll(names) }
	fun videoCodec(vararg names: String) { videoCodecs.addAll(names) }
	fun audioCodec(vararg names: String) { audioCodecs.addAll(names) }

	fun build() = DirectPlayProfile(type, containers.joinToString(","), videoCodecs.joinToString(","), audioCodecs.joinToString(","))
}

class TranscodingProfileBuilder {
	var type = "Video"
	var context = "Streaming"
	var protocol = "http"
	var container = "ts"
	var maxAudioChannels: String? = null
	private val videoCodecs = mutableListOf<String>()
	private val audioCodecs = mutableListOf<String>()
	private val conditions = ProfileConditionsBuilder()

	fun videoCodec(vararg names: String) { videoCodecs.addAll(names) }
	fun audioCodec(vararg names: String) { audioCodecs.addAll(names) }
	fun conditions(block: ProfileConditionsBuilder.() -> Unit) { conditions.apply(block) }

	fun build() = TranscodingProfile(
		type, context, protocol, container, videoCodecs.joinToString(","), audioCodecs.joinToString(","), maxAudioChannels, conditions.build(),
	)
}

class CodecProfileBuilder {
	var type = "Video"
	var codec: String? = null
	private val conditions = ProfileConditionsBuilder()
	private val applyConditions = ProfileConditionsBuilder()

	/** What a stream of this codec must meet to be played as it is. */
	fun conditions(block: ProfileConditionsBuilder.() -> Unit) { conditions.apply(block) }

	/** When the profile applies at all; empty means always. */
	fun applyConditions(block: ProfileConditionsBuilder.() -> Unit) { applyConditions.apply(block) }

	fun build() = CodecProfile(type, codec, conditions.build(), applyConditions.build())
}

/** Conditions on a stream's properties ("Width", "VideoProfile", ...), with their values as the server reads them. */
class ProfileConditionsBuilder {
	private val conditions = mutableListOf<ProfileCondition>()

	infix fun String.lowerThanOrEquals(value: Number) = add("LessThanEqual", this, b(value))
	infix fun String.greaterThanOrEquals(value: Number) = add("GreaterThanEqual", this, b(value))
	infix fun String.equalTo(value: Boolean) = add("Equals", this, a(value))
	infix fun String.notEqualTo(value: String) = add("NotEquals", this, value)
	infix fun String.inCollection(values: Collection<String>) = add("EqualsAny", this, values.joinToString("|"))

	private fun add(condition: String, property: String, value: String) {
		conditions += ProfileCondition(condition, property, value)
	}

	fun build() = conditions.toList()

	companion object {
		/** A flag's value as the server reads it. */
		@JvmStatic
		fun a(value: Boolean) = value.toString()

		/** A number's value as the server reads it. */
		@JvmStatic
		fun b(value: Number) = value.toString()
	}
}
