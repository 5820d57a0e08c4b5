// Plain stand-ins for the media player's track selection internals under invented names: the parameters, one candidate
// track and the factory of candidates, only the members app.adapters.DispatchingAdapter calls.
package tracks

import collect.PackedList
import media.TrackGroupInfo

open class SelectionParameters

class TrackCandidate(
	@JvmField val rendererIndex: Int,
	@JvmField val group: TrackGroupInfo,
	@JvmField val trackIndex: Int,
	@JvmField val parameters: SelectionParameters,
	@JvmField val formatSupport: Int,
)

interface TrackInfoFactory {
	fun createTracks(rendererIndex: Int, trackGroup: TrackGroupInfo, formatSupport: IntArray): PackedList
}
