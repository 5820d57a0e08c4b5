// Stand-in for a coroutines flow collector under its compiled name: it keeps the first value, then stops the flow.
package G0;

import W5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class k1_2 implements FlowCollector {
   private final Ref.ObjectRef found;

   public k1_2(Ref.ObjectRef found) {
      this.found = found;
   }

   @Override
   public Object emit(Object value, Continuation cont) {
      found.element = value;
      throw new V_2.AbortFlow(this);
   }
}
