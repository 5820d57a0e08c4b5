/*
 * Builds the device profile that tells the server what this device can play, using the SDK's
 * profile builder. The preference overload turns settings into plain arguments. A maximum bitrate
 * of 0 or less becomes Int.MAX_VALUE, and any other value is read as megabits, so 40 becomes
 * 40,000,000. On that path ASS direct play is always off. buildDeviceProfile fills the bitrate
 * caps, transcoding targets, direct-play containers and codecs, codec conditions and subtitle
 * delivery. Most of the functions below fill one profile or one condition set from their leading
 * arguments. The profile code passes action objects cast to builder receiver lambdas, so unchecked
 * casts are suppressed for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package org.daldano.androidtv.util.profile

import android.util.Size
import app.deviceprofile.ArgumentAction
import app.deviceprofile.BooleanProfileAction
import app.deviceprofile.DeviceProfileAction
import app.deviceprofile.DeviceProfileDispatcher
import app.deviceprofile.DirectPlayAction
import app.deviceprofile.FlagProfileAction
import app.deviceprofile.SetFilterAction
import app.deviceprofile.SizeProfileAction
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest.Companion.MIME_AV1
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest.Companion.MIME_AVC
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest.Companion.MIME_HEVC
import org.daldano.androidtv.util.profile.MediaCodecCapabilitiesTest.Companion.MIME_VP9
import org.daldano.sdk.model.api.DeviceProfile
import org.daldano.sdk.model.deviceprofile.CodecProfileBuilder
import org.daldano.sdk.model.deviceprofile.DeviceProfileBuilder
import org.daldano.sdk.model.deviceprofile.DirectPlayProfileBuilder
import org.daldano.sdk.model.deviceprofile.ProfileConditionsBuilder
import org.daldano.sdk.model.deviceprofile.TranscodingProfileBuilder
import org.daldano.sdk.model.deviceprofile.buildDeviceProfile as buildProfile
import org.daldano.androidtv.preference.constant.AudioBehavior
import preferences.UserPreferences

/** Audio codecs that the app's FFmpeg audio decoders add to the device's own. */
private val FFMPEG_AUDIO = arrayOf("dts", "truehd", "alac", "flac", "opus", "vorbis")

/**
 * The device profile that playback requests carry: what this device plays as it is, within [maxBitrate] bits per
 * second, and what the server turns the rest into. [downMixAudio] asks for stereo, [passthrough] sends Dolby
 * surround to the receiver, [assDirectPlay] and [pgsDirectPlay] draw those subtitles here rather than burning them
 * in, and [ffmpegAudio] adds the audio codecs that the FFmpeg decoders play.
 */
fun createDeviceProfile(
	capabilities: MediaCodecCapabilitiesTest,
	maxBitrate: Int,
	downMixAudio: Boolean,
	passthrough: Boolean,
	assDirectPlay: Boolean,
	pgsDirectPlay: Boolean,
	ffmpegAudio: Boolean,
): DeviceProfile = buildProfile(
	DeviceProfileAction(capabilities, maxBitrate, downMixAudio, passthrough, assDirectPlay, pgsDirectPlay, ffmpegAudio) as DeviceProfileBuilder.() -> Unit,
)

/** The device profile as the playback settings shape it: the bitrate limit, down-mixing, bitstreaming, PGS and FFmpeg. */
fun createDeviceProfile(prefs: UserPreferences, capabilities: MediaCodecCapabilitiesTest = MediaCodecCapabilitiesTest()) = createDeviceProfile(
	capabilities, prefs[UserPreferences.maxBitrate].toInt().takeIf { it > 0 }?.times(1_000_000) ?: Int.MAX_VALUE,
	prefs[UserPreferences.audioBehaviour] == AudioBehavior.DOWNMIX_TO_STEREO, prefs[UserPreferences.ac3Enabled],
	false, prefs[UserPreferences.pgsDirectPlay], prefs[UserPreferences.preferExoPlayerFfmpeg],
)

/**
 * Fills the given builder in a fixed order: name and bitrate caps, two transcoding profiles, two
 * direct-play profiles, the codec profiles, then subtitle rules. Down-mixing and passthrough come
 * first in its parameters, unlike createDeviceProfile, so positional callers must follow this
 * order.
 */
fun buildDeviceProfile(
	downMixAudio: Boolean,
	passthrough: Boolean,
	capabilities: MediaCodecCapabilitiesTest,
	maxBitrate: Int,
	assDirectPlay: Boolean,
	pgsDirectPlay: Boolean,
	ffmpegAudio: Boolean,
	builder: DeviceProfileBuilder,
) = builder.apply {
	// The device's audio codecs, queried with the passthrough flag, plus the FFmpeg set when it is
	// enabled. distinct keeps one copy of any codec both lists name, so flac appears once when the
	// device also reports it.
	val audioCodecs = (capabilities.audioCodecs(passthrough) + if (ffmpegAudio) FFMPEG_AUDIO else emptyArray()).distinct().toTypedArray()
	name = "Chylo"
	// Streaming and static playback share the same cap.
	maxStreamingBitrate = maxBitrate
	maxStaticBitrate = maxBitrate

	// The merged audio list computed above goes to both this transcoding action and the audio
	// direct-play action, so both see the same codec set.
	transcodingProfile(ArgumentAction(downMixAudio, audioCodecs) as TranscodingProfileBuilder.() -> Unit)
	transcodingProfile(DeviceProfileDispatcher(0) as TranscodingProfileBuilder.() -> Unit)
	// Video direct play uses only the codecs the device reports. Audio direct play uses the merged
	// list, including any FFmpeg codecs.
	directPlayProfile(DirectPlayAction(capabilities.videoCodecs(), 0) as DirectPlayProfileBuilder.() -> Unit)
	directPlayProfile(DirectPlayAction(audioCodecs, 1) as DirectPlayProfileBuilder.() -> Unit)

	// Each action object here is cast to a codec-profile receiver and added in list order. The
	// down-mix flag, the HEVC, AV1 and VP9 support and ten-bit checks, and each codec's largest
	// size are all read from capabilities while this list is built.
	for (profile in listOf(
		DeviceProfileDispatcher(1), DeviceProfileDispatcher(2), BooleanProfileAction(downMixAudio, 0), BooleanProfileAction(downMixAudio, 3),
		FlagProfileAction(0, capabilities.supports(MIME_HEVC), capabilities.supportsHevcMain10()),
		FlagProfileAction(1, capabilities.supports(MIME_AV1), capabilities.supportsAv1Main10()),
		FlagProfileAction(5, capabilities.supports(MIME_VP9), capabilities.supportsVp9Profile2()),
		SizeProfileAction(capabilities.maxSize(MIME_AVC), 4), SizeProfileAction(capabilities.maxSize(MIME_HEVC), 5),
		SizeProfileAction(capabilities.maxSize(MIME_AV1), 6), SizeProfileAction(capabilities.maxSize(MIME_VP9), 7),
	)) codecProfile(profile as CodecProfileBuilder.() -> Unit)
	// The H.264 and HEVC profile filters are added last, built from the profile names the decoders
	// report.
	codecProfile(SetFilterAction(0, capabilities.avcProfiles()) as CodecProfileBuilder.() -> Unit)
	codecProfile(SetFilterAction(1, capabilities.hevcProfiles()) as CodecProfileBuilder.() -> Unit)

	// SRT and WebVTT are delivered as separate files, and SubRip is embedded in the stream.
	subtitleProfile("srt", "External")
	subtitleProfile("vtt", "External")
	subtitleProfile("subrip", "Embed")
	// Each flag switches a pair of formats together between Embed and Encode. Because the
	// preference path passes false for ASS, ASS and SSA are always Encode there.
	for (format in listOf("ass", "ssa")) subtitleProfile(format, if (assDirectPlay) "Embed" else "Encode")
	for (format in listOf("pgs", "pgssub")) subtitleProfile(format, if (pgsDirectPlay) "Embed" else "Encode")
}

/** Video the device cannot play: H.264 in MPEG-TS over HLS, with the audio in a codec it plays. */
fun videoTranscodingProfile(downMixAudio: Boolean, audioCodecs: Array<String>, builder: TranscodingProfileBuilder) = builder.apply {
	type = "Video"
	protocol = "hls"
	container = "ts"
	videoCodec("h264")
	audioCodec(*audioCodecs)
	// Transcoded video audio is capped at six channels, while the channel conditions below allow
	// up to eight.
	maxAudioChannels = if (downMixAudio) "2" else "6"
}

/** Audio the device cannot play: MP3 over HTTP. */
fun audioTranscodingProfile(builder: TranscodingProfileBuilder) = builder.apply {
	// Unlike the video target, no protocol is set here.
	type = "Audio"
	container = "mp3"
	audioCodec("mp3")
}

fun videoDirectPlayProfile(videoCodecs: Array<String>, builder: DirectPlayProfileBuilder) = builder.apply {
	type = "Video"
	// The container list is fixed, and only the codec list depends on the device.
	container("mp4", "m4v", "mkv", "webm", "ts", "mov")
	videoCodec(*videoCodecs)
}

fun audioDirectPlayProfile(audioCodecs: Array<String>, builder: DirectPlayProfileBuilder) = builder.apply {
	type = "Audio"
	// The container list is fixed, and the codecs come from the merged device and FFmpeg list.
	container("mp3", "m4a", "flac", "ogg", "opus", "wav", "webm")
	audioCodec(*audioCodecs)
}

/** H.264 as most decoders take it. */
fun h264CodecProfile(builder: CodecProfileBuilder) = builder.apply {
	codec = "h264"
	// Adds one condition set for each dispatcher id from 3 to 6 inclusive, four sets in all.
	for (id in 3..6) conditions(DeviceProfileDispatcher(id) as ProfileConditionsBuilder.() -> Unit)
}

/** AAC inside a video. */
fun aacCodecProfile(builder: CodecProfileBuilder) = builder.apply {
	type = "VideoAudio"
	codec = "aac"
	// Follows the same pattern with ids 7 to 10: four condition sets for AAC inside video.
	for (id in 7..10) conditions(DeviceProfileDispatcher(id) as ProfileConditionsBuilder.() -> Unit)
}

/**
 * Each of these one-liners adds a single condition to the given builder and returns that same
 * builder.
 */
fun notAnamorphicConditions(builder: ProfileConditionsBuilder) = builder.apply { "IsAnamorphic" equalTo false }
fun eightBitConditions(builder: ProfileConditionsBuilder) = builder.apply { "VideoBitDepth" lowerThanOrEquals 8 }
fun h264LevelConditions(builder: ProfileConditionsBuilder) = builder.apply { "VideoLevel" lowerThanOrEquals 52 }
fun refFramesConditions(builder: ProfileConditionsBuilder) = builder.apply { "RefFrames" lowerThanOrEquals 16 }
fun notSecondaryAudioConditions(builder: ProfileConditionsBuilder) = builder.apply { "IsSecondaryAudio" equalTo false }
fun audioSampleRateConditions(builder: ProfileConditionsBuilder) = builder.apply { "AudioSampleRate" lowerThanOrEquals 48000 }
fun notHeAacV2Conditions(builder: ProfileConditionsBuilder) = builder.apply { "AudioProfile" notEqualTo "HE-AACv2" }
fun audioBitrateConditions(builder: ProfileConditionsBuilder) = builder.apply { "AudioBitrate" lowerThanOrEquals 320000 }

/** The audio channels inside a video: two when down-mixing. */
fun videoAudioChannelsCodecProfile(downMixAudio: Boolean, builder: CodecProfileBuilder) = builder.apply {
	type = "VideoAudio"
	conditions(BooleanProfileAction(downMixAudio, 1) as ProfileConditionsBuilder.() -> Unit)
}

/** The audio channels of music: two when down-mixing. */
fun audioChannelsCodecProfile(downMixAudio: Boolean, builder: CodecProfileBuilder) = builder.apply {
	type = "Audio"
	conditions(BooleanProfileAction(downMixAudio, 2) as ProfileConditionsBuilder.() -> Unit)
}

/**
 * Allows two channels when down-mixing and eight otherwise. audioChannelsConditions below applies
 * the same rule.
 */
fun videoAudioChannelsConditions(downMixAudio: Boolean, builder: ProfileConditionsBuilder) =
	builder.apply { "AudioChannels" lowerThanOrEquals (if (downMixAudio) 2 else 8) }

fun audioChannelsConditions(downMixAudio: Boolean, builder: ProfileConditionsBuilder) =
	builder.apply { "AudioChannels" lowerThanOrEquals (if (downMixAudio) 2 else 8) }

/** HEVC: ten bits only where a decoder takes Main 10. */
fun hevcBitDepthCodecProfile(supported: Boolean, tenBit: Boolean, builder: CodecProfileBuilder) = builder.apply {
	codec = "hevc"
	conditions(FlagProfileAction(2, supported, tenBit) as ProfileConditionsBuilder.() -> Unit)
}

/** AV1: ten bits only where a decoder takes Main 10. */
fun av1BitDepthCodecProfile(supported: Boolean, tenBit: Boolean, builder: CodecProfileBuilder) = builder.apply {
	codec = "av1"
	conditions(FlagProfileAction(3, supported, tenBit) as ProfileConditionsBuilder.() -> Unit)
}

/** VP9: ten bits only where a decoder takes profile 2. */
fun vp9BitDepthCodecProfile(supported: Boolean, tenBit: Boolean, builder: CodecProfileBuilder) = builder.apply {
	codec = "vp9"
	conditions(FlagProfileAction(4, supported, tenBit) as ProfileConditionsBuilder.() -> Unit)
}

/**
 * The cap is 10 only when the codec is supported and its ten-bit check passed. Supported with
 * tenBit false gives VideoBitDepth at most 8, and unsupported also gives 8.
 */
private fun ProfileConditionsBuilder.bitDepth(supported: Boolean, tenBit: Boolean) =
	apply { "VideoBitDepth" lowerThanOrEquals (if (supported && tenBit) 10 else 8) }

/**
 * The HEVC, AV1 and VP9 variants share bitDepth and differ only in name.
 */
fun hevcBitDepthConditions(supported: Boolean, tenBit: Boolean, builder: ProfileConditionsBuilder) = builder.bitDepth(supported, tenBit)
fun av1BitDepthConditions(supported: Boolean, tenBit: Boolean, builder: ProfileConditionsBuilder) = builder.bitDepth(supported, tenBit)
fun vp9BitDepthConditions(supported: Boolean, tenBit: Boolean, builder: ProfileConditionsBuilder) = builder.bitDepth(supported, tenBit)

/** The largest picture that the decoders of each codec take. */
private fun CodecProfileBuilder.sized(name: String, size: Size, conditionsId: Int) = apply {
	// Sets the codec name, then adds the size conditions chosen by conditionsId.
	codec = name
	conditions(SizeProfileAction(size, conditionsId) as ProfileConditionsBuilder.() -> Unit)
}

/**
 * Each wrapper fixes a codec name and a conditions id from 0 to 3. The size comes from the caller.
 */
fun h264SizeCodecProfile(size: Size, builder: CodecProfileBuilder) = builder.sized("h264", size, 0)
fun hevcSizeCodecProfile(size: Size, builder: CodecProfileBuilder) = builder.sized("hevc", size, 1)
fun av1SizeCodecProfile(size: Size, builder: CodecProfileBuilder) = builder.sized("av1", size, 2)
fun vp9SizeCodecProfile(size: Size, builder: CodecProfileBuilder) = builder.sized("vp9", size, 3)

/**
 * A size of 3840 by 2160 adds Width at most 3840 and Height at most 2160.
 */
private fun ProfileConditionsBuilder.within(size: Size) = apply {
	"Width" lowerThanOrEquals size.width
	"Height" lowerThanOrEquals size.height
}

/**
 * All four variants add the same width and height caps.
 */
fun h264SizeConditions(size: Size, builder: ProfileConditionsBuilder) = builder.within(size)
fun hevcSizeConditions(size: Size, builder: ProfileConditionsBuilder) = builder.within(size)
fun av1SizeConditions(size: Size, builder: ProfileConditionsBuilder) = builder.within(size)
fun vp9SizeConditions(size: Size, builder: ProfileConditionsBuilder) = builder.within(size)

/** H.264 in the profiles that a decoder here takes. */
fun h264ProfilesCodecProfile(profiles: Set<String>, builder: CodecProfileBuilder) = builder.apply {
	codec = "h264"
	conditions(SetFilterAction(2, profiles) as ProfileConditionsBuilder.() -> Unit)
}

/** HEVC in the profiles that a decoder here takes. */
fun hevcProfilesCodecProfile(profiles: Set<String>, builder: CodecProfileBuilder) = builder.apply {
	codec = "hevc"
	conditions(SetFilterAction(3, profiles) as ProfileConditionsBuilder.() -> Unit)
}

/**
 * Limits VideoProfile to the given set. The H.264 and HEVC variants differ only in name.
 */
fun h264ProfilesConditions(profiles: Set<String>, builder: ProfileConditionsBuilder) = builder.apply { "VideoProfile" inCollection profiles }
fun hevcProfilesConditions(profiles: Set<String>, builder: ProfileConditionsBuilder) = builder.apply { "VideoProfile" inCollection profiles }

/** The dynamic ranges that the video may have. */
fun firstRangeTypeConditions(ranges: Set<String>, builder: ProfileConditionsBuilder) = builder.apply { "VideoRangeType" inCollection ranges }
/**
 * Has the same body as firstRangeTypeConditions: both limit VideoRangeType to the given set.
 */
fun secondRangeTypeConditions(ranges: Set<String>, builder: ProfileConditionsBuilder) = builder.apply { "VideoRangeType" inCollection ranges }
