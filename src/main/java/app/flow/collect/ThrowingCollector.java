/*
 * A FlowCollector that rejects every value by throwing the throwable it was built with, unwrapped,
 * whatever value or continuation emit receives.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector {
   public final Throwable e;

   public ThrowingCollector(Throwable e) {
      this.e = e;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // Each emit throws the same stored instance, so repeated calls throw one shared object.
      throw sneakyThrow(this.e);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
