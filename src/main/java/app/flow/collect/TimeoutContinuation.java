package app.flow.collect;

import W5.V_2;

/**
 * Resume state for V_2.g. The timer field keeps its kotlin.jvm.internal.Ref.ObjectRef value across the suspension.
 */
public final class TimeoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.jvm.internal.Ref.ObjectRef timer;
   public Object result;
   public int label;

   public TimeoutContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return V_2.g(null, null, this);
   }
}
