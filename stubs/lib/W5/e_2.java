// Stand-in for a coroutines flow collector under its compiled name: it hands values on to the downstream
// collector and notes an exception of the downstream, so that catching upstream exceptions passes it by.
package W5;

import app.flow.collect.EmitContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class e_2 implements FlowCollector {
   private final FlowCollector downstream;
   private final Ref.ObjectRef fromDownstream;

   public e_2(FlowCollector downstream, Ref.ObjectRef fromDownstream) {
      this.downstream = downstream;
      this.fromDownstream = fromDownstream;
   }

   @Override
   public Object emit(Object value, Continuation cont) {
      EmitContinuation c;
      if (cont instanceof EmitContinuation && (((EmitContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (EmitContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new EmitContinuation(this, cont);
      }
      try {
         if (c.label == 0) {
            c.L$0 = this;
            c.label = 1;
            if (downstream.emit(value, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
         } else {
            ResultKt.throwOnFailure(c.result);
         }
      } catch (Throwable e) {
         c.L$0.fromDownstream.element = e;
         throw e;
      }
      return Unit.INSTANCE;
   }
}
