// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// Runs an action and completes the completer with its result, unless the future was cancelled first.
package worktasks

import futures.ResultCompleter
import java.util.concurrent.atomic.AtomicBoolean

class CompleterTask @JvmOverloads constructor(
	private val cancelled: AtomicBoolean,
	private val completer: ResultCompleter,
	private val action: Function0<*>,
	private val kind: Int = 0,
) : Runnable {
	override fun run() {
		if (cancelled.get()) return
		try {
			completer.set(action.invoke())
		} catch (error: Throwable) {
			completer.setException(error)
		}
	}
}
