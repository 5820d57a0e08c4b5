package org.daldano.androidtv.util.profile

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaCodecList
import android.util.Size
import app.dispatch.LambdaDispatcher

/** What the device's own decoders play, read from the platform's codec list once, under the server's codec names. */
class MediaCodecCapabilitiesTest {
	@Suppress("UNCHECKED_CAST")
	private val codecList by lazy(LambdaDispatcher(1, this) as () -> MediaCodecList)

	private fun decoders(mime: String) = codecList.codecInfos.filter { info ->
		!info.isEncoder && info.supportedTypes.any { it.equals(mime, ignoreCase = true) }
	}

	fun supports(mime: String) = decoders(mime).isNotEmpty()

	private fun profiles(mime: String) = decoders(mime).flatMap { info -> info.getCapabilitiesForType(mime).profileLevels.map { it.profile } }.toSet()

	/** The server's names of the video codecs that a decoder here plays. */
	fun videoCodecs() = VIDEO_CODECS.filterKeys(::supports).values.toTypedArray()

	/** The server's names of the audio codecs that a decoder here plays; Dolby surround only when passed through. */
	fun audioCodecs(passthrough: Boolean) =
		(AUDIO_CODECS.filterKeys(::supports).values + if (passthrough) listOf("ac3", "eac3") else emptyList()).distinct().toTypedArray()

	/** The largest picture that a decoder of [mime] takes; 1920x1080 when the decoders say nothing. */
	fun maxSize(mime: String): Size = decoders(mime).mapNotNull { it.getCapabilitiesForType(mime).videoCapabilities }
		.maxByOrNull { it.supportedWidths.upper * it.supportedHeights.upper }
		?.let { Size(it.supportedWidths.upper, it.supportedHeights.upper) } ?: Size(1920, 1080)

	/** The server's names of the H.264 profiles that a decoder here plays. */
	fun avcProfiles() = AVC_PROFILES.filterKeys(profiles(MIME_AVC)::contains).values.toSet()

	/** The server's names of the HEVC profiles that a decoder here plays. */
	fun hevcProfiles() = HEVC_PROFILES.filterKeys(profiles(MIME_HEVC)::contains).values.toSet()

	fun supportsHevcMain10() = CodecProfileLevel.HEVCProfileMain10 in profiles(MIME_HEVC)
	fun supportsAv1Main10() = CodecProfileLevel.AV1ProfileMain10 in profiles(MIME_AV1)
	fun supportsVp9Profile2() = CodecProfileLevel.VP9Profile2 in profiles(MIME_VP9)

	/** All decoders, for the report: name, types and, for video, the picture sizes. */
	fun decoderInfos(): List<MediaCodecInfo> = codecList.codecInfos.filter { !it.isEncoder }

	companion object {
		const val MIME_AVC = "video/avc"
		const val MIME_HEVC = "video/hevc"
		const val MIME_AV1 = "video/av01"
		const val MIME_VP9 = "video/x-vnd.on2.vp9"

		private val VIDEO_CODECS = linkedMapOf(
			MIME_AVC to "h264", MIME_HEVC to "hevc", MIME_AV1 to "av1", MIME_VP9 to "vp9", "video/x-vnd.on2.vp8" to "vp8",
			"video/mpeg2" to "mpeg2video", "video/mp4v-es" to "mpeg4",
		)
		private val AUDIO_CODECS = linkedMapOf(
			"audio/mp4a-latm" to "aac", "audio/mpeg" to "mp3", "audio/opus" to "opus", "audio/vorbis" to "vorbis", "audio/flac" to "flac",
			"audio/ac3" to "ac3", "audio/eac3" to "eac3", "audio/raw" to "pcm",
		)
		private val AVC_PROFILES = linkedMapOf(
			CodecProfileLevel.AVCProfileBaseline to "baseline", CodecProfileLevel.AVCProfileConstrainedBaseline to "constrained baseline",
			CodecProfileLevel.AVCProfileMain to "main", CodecProfileLevel.AVCProfileHigh to "high", CodecProfileLevel.AVCProfileHigh10 to "high 10",
		)
		private val HEVC_PROFILES = linkedMapOf(CodecProfileLevel.HEVCProfileMain to "main", CodecProfileLevel.HEVCProfileMain10 to "main 10")

		@JvmStatic
		fun createCodecList(capabilities: MediaCodecCapabilitiesTest) = MediaCodecList(MediaCodecList.REGULAR_CODECS)

		@JvmStatic
		fun createDefault() = MediaCodecCapabilitiesTest()
	}
}
