package app.flow.collect;

public abstract class FlowDefaults {
   /**
    * Always 0, whatever the system property holds.
    */
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      // The property is read here, but its value is not kept.
      Z5.b_2.k("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
   }
}
