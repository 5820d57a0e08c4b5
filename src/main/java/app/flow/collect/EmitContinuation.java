/*
 * Holds the suspended state of e_2.emit. L$0 keeps the emitter across the suspension, and label
 * and result direct the resumed call.
 */
package app.flow.collect;

import W5.e_2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public e_2 L$0;
   public int label;
   public Object result;
   public final e_2 this$0;

   public EmitContinuation(e_2 flowEmitter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = flowEmitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the suspended call resumes with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
