package app.flow.collect;

import W5.V_2;
import W5.h_2;

/**
 * Holds the locals of one suspended V_2.k call across resumes. Label records where that call
 * resumes.
 */
public final class ForwardContinuation extends s5.c_2 {
   public h_2 L$0;
   public V5.s_2 L$1;
   public V5.b_2 L$2;
   public boolean Z$0;
   public int label;
   public Object result;

   public ForwardContinuation(q5.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return V_2.k(null, null, false, this);
   }
}
