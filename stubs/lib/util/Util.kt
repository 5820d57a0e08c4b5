// Plain stand-ins for the media library's utilities under invented names (byte reader, state check, log, clamp) and
// its consumer and listener-event interfaces: only the members app.adapters.DispatchingAdapter calls.
package util

import android.util.Log
import callbacks.ResultCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import playback.UserSession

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

	/** [future]'s result handed on to [callback] once it is there. */
	@JvmStatic
	fun chainAsync(future: ListenableFuture<*>, callback: ResultCallback): ListenableFuture<Any?> =
		Futures.transformAsync(future as ListenableFuture<Any?>, callback, MoreExecutors.directExecutor())
}

interface ValueConsumer {
	fun accept(event: Any?)
}

interface ListenerEvent {
	fun invoke(target: Any?)
}

object LogUtil {
	@JvmStatic
	fun warn(tag: String, message: String) = Log.w(tag, message)
}

interface IterationListener {
	fun onIterationFinished(listener: Any?, flags: UserSession)
}
