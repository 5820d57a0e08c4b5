/*
 * Holds the suspended state of o_2.collect. It keeps the flow, the FlowCollector and an X5.v_2
 * across suspensions, while label and result steer the resumed call.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;
import W5.o_2;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public o_2 L$0;
   public FlowCollector L$1;
   public X5.v_2 L$2;
   public int label;
   public Object result;
   public final o_2 this$0;

   public FlowCollectContinuation(o_2 sharedFlow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = sharedFlow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
