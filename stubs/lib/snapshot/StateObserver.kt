// Plain stand-ins for the UI toolkit's snapshot state observer and its scope maps under invented names: only the
// members app.dispatch.LambdaDispatcher calls.
package snapshot

import collections.GrowableArray
import functions.SingleArgFunction
import hashing.ScatterSet

class ScopeMap(@JvmField val onChanged: SingleArgFunction) {
	@JvmField val invalidated = ScatterSet()
}

/** Its scope maps and the changes still to be handed to them. */
class StateObserver(@JvmField val scopeMaps: GrowableArray) {
	@JvmField val lock = Any()
	@JvmField var isObserving = false
	@JvmField val pendingChanges = ArrayDeque<Set<Any?>>()

	/** Marks the scopes of the next pending change invalid; false when none was pending. */
	fun drainChanges(): Boolean {
		val changed = synchronized(lock) { pendingChanges.removeFirstOrNull() } ?: return false
		for (i in 0 until scopeMaps.size) (scopeMaps.content[i] as ScopeMap).invalidated.addAll(changed)
		return true
	}
}
