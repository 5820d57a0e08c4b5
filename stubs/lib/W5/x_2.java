// Stand-in for a coroutines flow collector under its compiled name: it keeps the first value that its
// predicate accepts, then stops the flow.
package W5;

import app.flow.collect.ChannelEmitContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class x_2 implements FlowCollector {
   private final Function2 predicate;
   private final Ref.ObjectRef found;

   public x_2(Function2 predicate, Ref.ObjectRef found) {
      this.predicate = predicate;
      this.found = found;
   }

   @Override
   public Object emit(Object value, Continuation cont) {
      ChannelEmitContinuation c;
      if (cont instanceof ChannelEmitContinuation && (((ChannelEmitContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (ChannelEmitContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new ChannelEmitContinuation(this, cont);
      }
      Object accepted;
      if (c.label == 0) {
         c.L$0 = this;
         c.L$1 = value;
         c.label = 1;
         accepted = predicate.invoke(value, c);
         if (accepted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return accepted;
         }
      } else {
         accepted = c.result;
         ResultKt.throwOnFailure(accepted);
      }
      if (Boolean.TRUE.equals(accepted)) {
         c.L$0.found.element = c.L$1;
         throw new V_2.AbortFlow(c.L$0);
      }
      return Unit.INSTANCE;
   }
}
