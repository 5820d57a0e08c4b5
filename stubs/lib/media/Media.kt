// Plain stand-ins for the media player's listener and the values it is told of under invented names: only the members
// app.adapters.DispatchingAdapter calls.
package media

open class MediaDetails

open class PlayerUpdate

class TrackFormat(@JvmField val mimeType: String, @JvmField val codecs: String?)

class TrackGroupInfo(vararg formats: TrackFormat) {
	@JvmField
	val length = formats.size
}

interface PlayerListener {
	fun onCueBatch(cues: text.CueBatch)
	fun onSessionValue(value: Any?)
	fun onMediaDetails(details: MediaDetails)
	fun onPlayerUpdate(update: PlayerUpdate)
}
