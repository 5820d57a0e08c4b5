package app.flow.collect;

public abstract class FlowDefaults {
   /**
    * The system property's value, 16 when unset.
    */
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = Z5.b_2.k("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
   }
}
