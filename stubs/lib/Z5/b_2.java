// Stand-in for the coroutines library's system-property reader under its compiled name, handing on to the real one.
package Z5;

public final class b_2 {
   // The int property name, or def when unset; a value outside min..max fails.
   public static int k(String name, int def, int min, int max) {
      return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, def, min, max);
   }
}
