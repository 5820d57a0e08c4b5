// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// Media items, timelines, playback parameters and track overrides as the session sends them.
package playback

import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.media3.common.Timeline
import collect.PackedList
import com.google.common.collect.ImmutableMap

class MediaEntry(@JvmField val mediaId: String?) {
	/** The item as a bundle; [includeLocal] is kept for the form of the call. */
	fun toBundle(includeLocal: Boolean) = Bundle().apply { putString("mediaId", mediaId) }
}

/** The bundles of several items, sent as one. */
class BundleListHolder(@JvmField val bundles: PackedList)

class PlaybackParams(@JvmField val speed: Float, @JvmField val pitch: Float) {
	companion object {
		const val KEY_SPEED = "speed"
		const val KEY_PITCH = "pitch"
	}
}

class TimelineWindow {
	@JvmField var item = MediaEntry(null)
}

/** The player's timeline: one window per media item. */
class PlaybackTimeline(private val timeline: Timeline) {
	fun getWindowCount() = timeline.windowCount

	fun getWindow(index: Int, window: TimelineWindow, defaultPositionUs: Long): TimelineWindow {
		window.item = MediaEntry(timeline.getWindow(index, Timeline.Window(), defaultPositionUs).mediaItem.mediaId)
		return window
	}
}

interface PlayerObserver {
	fun onItemTransition(item: MediaEntry?, reason: Int?) {}

	fun onCommandsChanged(commands: Any?) {}
}

class TrackGroupInfo(@JvmField val id: String, @JvmField val type: Int)

class TrackOverride(@JvmField val group: TrackGroupInfo, @JvmField val trackIndices: List<Int>)

/** Track selection parameters: here the overrides by track group id. */
class RequestBuilder(@JvmField val overrides: ImmutableMap<String, TrackOverride>) {
	fun newBuilder() = TrackParametersBuilder(overrides.values)

	fun toBundle() = Bundle().apply { overrides.forEach { (id, o) -> putIntegerArrayList(id, ArrayList(o.trackIndices)) } }
}

class TrackParametersBuilder(overrides: Collection<TrackOverride>) {
	private val overrides = LinkedHashMap<String, TrackOverride>().apply { overrides.forEach { put(it.group.id, it) } }

	fun clearOverrides() = apply { overrides.clear() }

	fun addOverride(override: TrackOverride) = apply { overrides[override.group.id] = override }

	fun build() = RequestBuilder(ImmutableMap.copyOf(overrides))
}

/** The events that happened in one iteration, by their flags. */
class UserSession(@JvmField val flags: SparseBooleanArray) {
	/** The event at [index]. */
	fun get(index: Int) = flags.keyAt(index)
}
