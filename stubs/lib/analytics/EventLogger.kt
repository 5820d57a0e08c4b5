// Plain stand-in for the media player's event logger under an invented name: logs the events it is told of.
package analytics

import android.util.Log

class EventLogger {
	fun log(event: String) = Log.d("EventLogger", event)
}
