// Plain stand-ins for the UI toolkit runtime's recomposer, its states and a state holder under the names that
// app.dispatch.LambdaDispatcher uses: only the members it calls.
package app.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Its frame-clock awaiter waits in [pendingContinuation] until a frame is served. */
class Recomposer {
	@JvmField val stateLock = Any()
	@JvmField val stateFlow = MutableStateFlow(RecomposerState.Inactive)
	@JvmField var closeCause: Throwable? = null
	@JvmField var pendingContinuation: async.PendingContinuation? = null

	fun takePendingContinuationLocked() = pendingContinuation.also { pendingContinuation = null }
}

class StateHolder(var value: Any?)
