// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// The analytics listener, the event times it is told, and the stamps kept per event.
package tracking

import android.util.SparseArray
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import playback.PlaybackParams
import support.EventSet

/** When an event happened, in elapsed real time. */
class EventStamp(@JvmField val realtimeMs: Long)

class TaskInput

class AnalyticsDispatcher {
	@JvmField val eventStamps = SparseArray<EventStamp>()
}

interface AnalyticsObserver {
	fun onPlaybackParams(stamp: EventStamp, params: PlaybackParams) {}
	fun onMediaDetails(stamp: EventStamp, details: MediaMetadata) {}
	fun onTracks(stamp: EventStamp, tracks: Tracks) {}
	fun onPlaybackError(stamp: EventStamp, error: PlaybackException) {}
	fun onCounters(stamp: EventStamp, counters: DecoderCounters) {}
	fun onVideoDimensions(stamp: EventStamp, size: VideoSize) {}
	fun onFirstFrame(stamp: EventStamp, output: Any?) {}
	fun onAudioSettings(stamp: EventStamp, attributes: AudioAttributes) {}
	fun onErrorEvent(stamp: EventStamp, error: Exception) {}
	fun onEvents(player: Player, events: EventSet) {}
}
