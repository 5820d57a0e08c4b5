// Plain stand-ins for the media player's codec information and lookup under invented names: only the members
// app.adapters.DispatchingAdapter calls.
package codec

import media.TrackFormat

/** A decoder for [mimeType] that supports the given codec strings. */
class CodecInfo(@JvmField val mimeType: String, private val codecs: Set<String>) {
	fun isFormatSupported(format: TrackFormat, checkPerformance: Boolean) = format.codecs == null || format.codecs in codecs

	fun isFormatFunctional(format: TrackFormat) = isFormatSupported(format, false)
}

object CodecLookup {
	/** The MIME type whose decoders can also play [format]: Dolby Vision's base layer is HEVC. */
	@JvmStatic
	fun alternativeMimeType(format: TrackFormat): String? = if (format.mimeType == "video/dolby-vision") "video/hevc" else null
}

interface CodecScorer {
	fun matches(capabilities: Any?): Int
}
