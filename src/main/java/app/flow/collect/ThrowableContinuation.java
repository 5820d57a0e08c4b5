package app.flow.collect;

import W5.V_2;

/**
 * Resume state for V_2.d. L$0 keeps a Throwable alive across the suspension.
 */
public final class ThrowableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Throwable L$0;
   public int label;
   public Object result;

   public ThrowableContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return V_2.d(null, null, null, this);
   }
}
