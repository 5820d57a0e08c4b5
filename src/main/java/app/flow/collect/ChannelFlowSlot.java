package app.flow.collect;

import W5.V_2;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot is free while owner is null. Claiming it stores V_2.b, and releasing it stores null
 * again.
 */
public final class ChannelFlowSlot extends X5.c_2 {
   public final AtomicReference owner = new AtomicReference<>(null);

   // Claims this slot if it is still free.
   @Override
   public final boolean a(X5.a_2 flow) {
      if (this.owner.get() != null) {
         return false;
      }
      this.owner.set(V_2.b);
      return true;
   }

   // Releases this slot; there are no continuations to resume.
   @Override
   public final kotlin.coroutines.Continuation[] b(X5.a_2 flow) {
      this.owner.set(null);
      return X5.b_2.a;
   }
}
