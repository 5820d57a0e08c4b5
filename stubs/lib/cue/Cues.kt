// Plain stand-ins for the media library's timed cues, the legacy cue entry and the collector under invented names:
// only the members app.adapters.DispatchingAdapter calls.
package cue

class TimedCues(@JvmField val cues: List<Any?>, @JvmField val startTime: Long, @JvmField val duration: Long) {
	@JvmField
	val endTime = timing.TimeMath.offset(startTime, duration)
}

class CueEntry(@JvmField val cues: List<Any?>, @JvmField val endTime: Long)

/** Keeps every cue, and outputs those from [outputStartTime] on. */
class CueCollector(@JvmField val outputStartTime: Long) {
	@JvmField val entries = ArrayList<CueEntry>()
	@JvmField val outputs = ArrayList<CueEntry>()

	fun output(entry: CueEntry) {
		outputs.add(entry)
	}
}
