/*
 * Holds the suspended state of t_2.emit. L$0 and L$1 keep locals across the suspension, and label
 * and result tell the resumed emit where to continue.
 */
package app.flow.collect;

import W5.t_2;

public final class SendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public t_2 L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final t_2 this$0;

   public SendContinuation(t_2 sink, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = sink;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
