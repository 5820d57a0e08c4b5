// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// An executor that runs each task at once on the caller's thread, and the watcher that marks a task cancelled.
package workutil

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

enum class SameThreadExecutor : Executor {
	INSTANCE;

	override fun execute(command: Runnable) = command.run()
}

/** Runs when the future completes: from then on the task does not complete it again. */
class CancelWatcher(private val cancelled: AtomicBoolean, private val kind: Int) : Runnable {
	override fun run() = cancelled.set(true)
}
