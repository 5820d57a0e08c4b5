/*
 * Holds the suspended state of x_2.emit. label records where the call resumes, L$0 and L$1 keep
 * locals across the suspension, and result carries the value it resumes with.
 */
package app.flow.collect;

import W5.x_2;

public final class ChannelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public x_2 L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final x_2 this$0;

   public ChannelEmitContinuation(x_2 sink, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = sink;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      // Passes null for the element because the resumed emit reads its state from this frame, not
      // from the argument.
      return this.this$0.emit(null, this);
   }
}
