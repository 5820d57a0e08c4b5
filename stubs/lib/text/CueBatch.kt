// Plain stand-in for the media library's group of cues under an invented name.
package text

class CueBatch(@JvmField val cues: List<Any?>, @JvmField val presentationTimeUs: Long)
