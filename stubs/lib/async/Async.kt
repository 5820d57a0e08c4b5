// Plain stand-ins for the coroutine library's continuations and a state source under invented names that
// app.dispatch.LambdaDispatcher names: only the members it calls.
package async

interface PendingContinuation

interface ResumableContinuation : PendingContinuation {
	fun resumeWith(result: Any?)
}

fun interface StateSource {
	fun currentValue(): Any?
}
