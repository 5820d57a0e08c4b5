// Stand-in for a coroutines channel-flow operator under its compiled name: it collects the upstream flow in its
// own coroutine into a channel of the given capacity, and the collector takes the values from that channel.
package W5;

import app.flow.collect.CollectForwardContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class m_2 implements Flow {
   final Flow upstream;
   final int capacity;

   public m_2(Flow upstream, int capacity) {
      this.upstream = upstream;
      this.capacity = capacity;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation cont) {
      CollectForwardContinuation c;
      if (cont instanceof CollectForwardContinuation && (((CollectForwardContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (CollectForwardContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new CollectForwardContinuation(this, cont);
      }
      if (c.label == 0) {
         c.L$0 = this;
         c.L$1 = collector;
         c.label = 1;
         if (BufferKt.collectBuffered(this, collector, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
         }
      } else {
         ResultKt.throwOnFailure(c.result);
      }
      return Unit.INSTANCE;
   }
}
