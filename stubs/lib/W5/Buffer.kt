// Part of the stand-in channel-flow operator W5.m_2: the upstream runs in a producer coroutine that sends to a
// channel (W5.t_2), and the collector takes every element of the channel (W5.V_2.k).
package W5

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun collectBuffered(flow: m_2, collector: FlowCollector<*>): Any? = coroutineScope {
	val channel = produce<Any?>(capacity = flow.capacity) { (flow.upstream as Flow<Any?>).collect(t_2(this)) }
	suspendCoroutineUninterceptedOrReturn<Any?> { V_2.k(collector, channel, true, it) }
}
