// Stand-in for the coroutines library's safe collector under its compiled name: it hands values on to the
// downstream collector until it is released.
package X5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class v_2 implements FlowCollector {
   private final FlowCollector downstream;
   private boolean released;

   public v_2(FlowCollector downstream) {
      this.downstream = downstream;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      if (released) {
         throw new IllegalStateException("Flow collector used after its collect call returned");
      }
      return downstream.emit(value, continuation);
   }

   public void release() {
      released = true;
   }
}
