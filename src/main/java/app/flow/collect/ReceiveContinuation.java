/*
 * Holds the suspended state of the static V_2.m. It keeps an ObjectRef and a k1_2 across the
 * suspension, and label and result let the resumed call continue.
 */
package app.flow.collect;

import G0.k1_2;
import W5.V_2;

public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.jvm.internal.Ref.ObjectRef L$0;
   public k1_2 receive;
   public Object result;
   public int label;

   public ReceiveContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return V_2.m(null, this);
   }
}
