/*
 * Holds the suspended state of m_2.collect. L$0 and the FlowCollector in L$1 survive suspension,
 * and label and result let collect continue where it stopped.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;
import W5.m_2;

public final class CollectForwardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object L$0;
   public FlowCollector L$1;
   public int label;
   public Object result;
   public final m_2 this$0;

   /**
    * completion is the caller's continuation, which is resumed once collect finishes.
    */
   public CollectForwardContinuation(m_2 channelFlowOperator, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = channelFlowOperator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
