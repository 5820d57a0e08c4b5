/*
 * Exercises flow operators whose suspend calls resume through this package's continuations. `call`
 * runs a block that either returns a value at once or suspends on the continuation it is handed.
 * `accept` reshapes a suspend predicate into the function form those calls take. Each predicate,
 * retry rule, completion handler and collector here delays by 1 ms so that it really suspends. The
 * tests cover the default concurrency, the first accepted value of a buffered state, upstream
 * retries and a collector failure that must not be retried.
 */
package app.flow.collect

import W5.V_2
import W5.j0_2
import W5.m_2
import W5.o_2
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Flow jobs whose suspend calls suspend and resume through the compiled continuations of this package. */
class FlowGlueTest {
	/**
	 * The block either returns a value or returns `COROUTINE_SUSPENDED` and resumes the
	 * continuation later.
	 */
	private suspend fun call(block: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(block)

	@Suppress("UNCHECKED_CAST")
	private fun accept(predicate: suspend (Any?) -> Boolean) = predicate as Function2<Any?, Continuation<Any?>, Any?>

	@Test
	fun mergingOperatorsDefaultToTheSystemPropertysConcurrency() = assertEquals(16, FlowDefaults.DEFAULT_CONCURRENCY)

	@Test
	fun firstAcceptedValueOfABufferedStateFlow() = runBlocking {
		val state = j0_2(0)
		var completedWith: Throwable? = null
		val completion: suspend FlowCollector<Any?>.(Throwable?) -> Unit = { completedWith = it }
		val buffered = m_2(o_2(o_2.COMPLETION, state, completion), 1)
		// The state starts at 0, so trace it: 0 is rejected, then 1 is rejected, and 2 is the
		// first value that passes `>= 2`, so the result is 2.
		val found = async { call { V_2.l(buffered, accept { delay(1); it as Int >= 2 }, it) } }
		// These yields let the async block start collecting before the state changes.
		repeat(3) { yield() }
		state.setValue(1)
		yield()
		state.setValue(2)
		assertEquals(2, found.await())
		// Stopping at the first accepted value cancels the upstream, so the completion handler
		// sees a `CancellationException`.
		assertTrue(completedWith is CancellationException)
		assertEquals(2, call { V_2.m(m_2(state, 1), it) })
	}

	@Test
	fun upstreamFailureIsRetriedThenReachesTheCaller() {
		var runs = 0
		// The retry rule passes attempts 0 and 1. Run 1 emits 1 and fails with "down 1", then run
		// 2 emits 2 and fails with "down 2". Run 3 emits 3 and fails on attempt 2, which is not
		// retried.
		val retryIf: suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean = { _, attempt -> delay(1); attempt < 2 }
		var completedWith: Throwable? = null
		val completion: suspend FlowCollector<Any?>.(Throwable?) -> Unit = { delay(1); completedWith = it }
		val watched = o_2(o_2.COMPLETION, o_2(o_2.RETRY, flow { emit(++runs); throw IOException("down $runs") }, retryIf), completion)
		val seen = mutableListOf<Any?>()
		val failure = runCatching { runBlocking { watched.collect { delay(1); seen += it } } }.exceptionOrNull()
		assertEquals("down 3", failure?.message)
		assertEquals(listOf(1, 2, 3), seen)
		// The completion handler receives the same final failure that reaches the caller.
		assertEquals("down 3", completedWith?.message)
	}

	@Test
	fun collectorFailureIsNotRetried() {
		var runs = 0
		// The rule always allows a retry, yet `runs` must stay at 1, because the failure comes
		// from the downstream collector and not from the flow.
		val retryIf: suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean = { _, _ -> true }
		val retried = o_2(o_2.RETRY, flow { emit(++runs) }, retryIf)
		val failure = runCatching { runBlocking { retried.collect { delay(1); throw IllegalStateException("rejected $it") } } }.exceptionOrNull()
		assertEquals("rejected 1", failure?.message)
		assertEquals(1, runs)
	}
}
