/*
 * Holds the suspended state of j0_2.collect. Its slots keep the flow, the downstream
 * FlowCollector, a ChannelFlowSlot, a Job and one more local across suspensions, and label records
 * the resume point.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;
import W5.j0_2;

public final class ChannelFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public j0_2 L$1;
   public FlowCollector L$2;
   public ChannelFlowSlot L$3;
   public kotlinx.coroutines.Job L$4;
   public Object L$5;
   public Object result;
   public int label;
   public final j0_2 this$0;

   public ChannelFlowContinuation(j0_2 flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      // Ignores what collect returns and always reports COROUTINE_SUSPENDED, so the caller keeps
      // waiting instead of taking a direct result.
      this.this$0.collect(null, this);
      return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
