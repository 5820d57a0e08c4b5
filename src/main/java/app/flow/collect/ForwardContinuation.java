/*
 * Holds the suspended state of the static V_2.k. It keeps a FlowCollector, a ReceiveChannel, its
 * ChannelIterator and a boolean, so the loop over the channel can continue after each suspension.
 */
package app.flow.collect;

import W5.V_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FlowCollector L$0;
   public kotlinx.coroutines.channels.ReceiveChannel L$1;
   public kotlinx.coroutines.channels.ChannelIterator L$2;
   public boolean Z$0;
   public int label;
   public Object result;

   public ForwardContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      // Passes nulls and false because the resumed call reads its real arguments from these slots.
      return V_2.k(null, null, false, this);
   }
}
