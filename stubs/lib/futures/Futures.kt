// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// A completer that a resolver attaches to, and the result it sets, on Guava's settable future.
package futures

import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor

class SettableResult {
	@JvmField val delegate: SettableFuture<Any?> = SettableFuture.create()

	fun addListener(listener: Runnable, executor: Executor) = delegate.addListener(listener, executor)
}

class ResultCompleter(@JvmField val future: SettableResult?) {
	fun set(value: Any?) = future?.delegate?.set(value) ?: false

	fun setException(error: Throwable) = future?.delegate?.setException(error) ?: false
}

interface CompleterResolver {
	fun attachCompleter(completer: ResultCompleter): Any?
}
