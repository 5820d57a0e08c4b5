package app.flow.collect;

import W5.h_2;

public final class ThrowingCollector implements h_2 {
   public final Throwable e;

   public ThrowingCollector(Throwable e) {
      this.e = e;
   }

   @Override
   public final Object emit(Object value, q5.c_2 continuation) {
      // Every emit fails with the stored throwable, checked or not, before the value is looked at.
      throw sneakyThrow(this.e);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
