// Stand-in for a coroutines flow collector under its compiled name: it sends every value to a channel.
package W5;

import app.flow.collect.SendContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class t_2 implements FlowCollector {
   private final SendChannel channel;

   public t_2(SendChannel channel) {
      this.channel = channel;
   }

   @Override
   public Object emit(Object value, Continuation cont) {
      SendContinuation c;
      if (cont instanceof SendContinuation && (((SendContinuation) cont).label & Integer.MIN_VALUE) != 0) {
         c = (SendContinuation) cont;
         c.label -= Integer.MIN_VALUE;
      } else {
         c = new SendContinuation(this, cont);
      }
      if (c.label == 0) {
         c.L$0 = this;
         c.L$1 = value;
         c.label = 1;
         if (channel.send(value, c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
         }
      } else {
         ResultKt.throwOnFailure(c.result);
      }
      return Unit.INSTANCE;
   }
}
