/*
 * Holds a lookup table that places the case numbers 1, 2 and 3 in slots 0 to 2, filled once when
 * the class initializes.
 */
package app.preference.model;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$app$preference$model$Variance;

   static {
      // Sized from kotlin.reflect.KVariance.values(), so KVariance needs at least three constants or the writes
      // below throw.
      int[] values = new int[kotlin.reflect.KVariance.values().length];
      try {
         kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
         values[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
         values[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
         values[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      // Published only after every slot has been written.
      $SwitchMap$app$preference$model$Variance = values;
   }
}
