// Plain stand-ins for the media library's utilities under invented names (byte reader, state check, log, clamp) and
// its consumer and listener-event interfaces: only the members app.adapters.DispatchingAdapter calls.
package util

import android.util.Log

class ByteData(private val data: ByteArray) {
	private var position = 0

	fun bytesLeft() = data.size - position

	fun readBytes(count: Int) = data.copyOfRange(position, position + count).also { position += count }
}

object Checks {
	@JvmStatic
	fun checkState(state: Boolean) = check(state)
}

object Logger {
	@JvmStatic
	fun warn(tag: String, message: String) = Log.w(tag, message)
}

object UserPreferences {
	@JvmStatic
	fun clamp(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
}

interface ValueConsumer {
	fun accept(event: Any?)
}

interface ListenerEvent {
	fun invoke(target: Any?)
}
