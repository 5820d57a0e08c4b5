// Stand-in for WorkManager's enqueue step under its compiled name: enqueues a continuation once.
package W3

import N3.o_2

object b_2 {
	@JvmStatic
	fun a(continuation: o_2) {
		check(!continuation.enqueued) { "Already enqueued" }
		continuation.enqueued = true
	}
}
