// Stand-in for the coroutines library's shared-flow base under its compiled name: it keeps one slot a collector.
package X5;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class a_2 {
   private final ArrayList<c_2> slots = new ArrayList<>();

   protected abstract c_2 createSlot();

   // A free slot claimed for a new collector; a new one when all are taken.
   protected final synchronized c_2 allocateSlot() {
      for (c_2 slot : slots) {
         if (slot.a(this)) {
            return slot;
         }
      }
      c_2 slot = createSlot();
      slot.a(this);
      slots.add(slot);
      return slot;
   }

   // Frees a collector's slot and resumes what waited on it.
   protected final void freeSlot(c_2 slot) {
      Continuation[] resumes;
      synchronized (this) {
         resumes = slot.b(this);
      }
      for (Continuation waiter : resumes) {
         if (waiter != null) {
            waiter.resumeWith(Unit.INSTANCE);
         }
      }
   }
}
