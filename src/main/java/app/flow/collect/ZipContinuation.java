package app.flow.collect;

import W5.V_2;
import W5.x_2;

/**
 * Resume state for V_2.l. The timer and L$0 fields carry values across the suspension.
 */
public final class ZipContinuation extends s5.c_2 {
   public C5.x_2 timer;
   public x_2 L$0;
   public Object result;
   public int label;

   public ZipContinuation(q5.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return V_2.l(null, null, this);
   }
}
