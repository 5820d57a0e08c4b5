/*
 * Holds the suspended state of o_2.collect. Besides the flow and the collector it keeps a
 * Throwable in L$2 and a long in J$0, so both survive a suspension.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;
import W5.o_2;

public final class DelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public o_2 L$0;
   public FlowCollector L$1;
   public Throwable L$2;
   /**
    * The only primitive long slot among these frames, kept separate from the Object slots.
    */
   public long J$0;
   public final o_2 this$0;

   public DelayContinuation(o_2 sharedFlow, kotlin.coroutines.Continuation completion) {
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
