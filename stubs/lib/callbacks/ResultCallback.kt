// Plain stand-ins for the media session library's internals under invented names that app.preference.binding.DispatchAdapter names: only the members it calls.
// Hands a task's result on once it is there, recording it for the controller under the result code.
package callbacks

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import session.ClientInfo
import session.CommandResult
import session.SessionImpl

class ResultCallback(
	private val session: SessionImpl,
	private val controller: ClientInfo,
	private val input: Any?,
	private val code: Int,
) : AsyncFunction<Any?, Any?> {
	override fun apply(result: Any?) = Futures.immediateFuture(result).also { session.results.add(code to CommandResult(0)) }
}
