// Stand-in for the coroutines library's shared-flow constants under their compiled names.
package X5;

import kotlin.coroutines.Continuation;

public final class b_2 {
   // No continuations to resume.
   public static final Continuation[] a = new Continuation[0];
}
