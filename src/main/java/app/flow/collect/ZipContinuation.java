/*
 * Holds the suspended state of the static V_2.l. An ObjectRef and an x_2 survive the suspension,
 * and label and result guide the resumed call.
 */
package app.flow.collect;

import W5.V_2;
import W5.x_2;

public final class ZipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.jvm.internal.Ref.ObjectRef timer;
   public x_2 L$0;
   public Object result;
   public int label;

   public ZipContinuation(kotlin.coroutines.Continuation completion) {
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
