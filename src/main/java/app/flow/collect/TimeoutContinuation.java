package app.flow.collect;

import W5.V_2;

/**
 * Resume state for V_2.g. The timer field keeps its C5.x_2 value across the suspension.
 */
public final class TimeoutContinuation extends s5.c_2 {
   public C5.x_2 timer;
   public Object result;
   public int label;

   public TimeoutContinuation(q5.c_2 completion) {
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
