// Stand-in for the coroutines library's shared-flow slot under its compiled name: one collector's place in a_2.
package X5;

import kotlin.coroutines.Continuation;

public abstract class c_2 {
   // Claims the slot for a new collector of flow; false when it is taken.
   public abstract boolean a(a_2 flow);

   // Frees the slot; gives the continuations that are to be resumed.
   public abstract Continuation[] b(a_2 flow);
}
