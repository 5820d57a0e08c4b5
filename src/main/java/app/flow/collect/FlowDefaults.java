/*
 * Reads the default flow concurrency once, when the class is first initialised.
 */
package app.flow.collect;

public abstract class FlowDefaults {
   /**
    * The system property's value, 16 when unset.
    */
   public static final int DEFAULT_CONCURRENCY;

   static {
      // Accepts values from 1 to Integer.MAX_VALUE, so a concurrency of 0 is never allowed.
      DEFAULT_CONCURRENCY = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
   }
}
