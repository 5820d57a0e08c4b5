package app.preference.model;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$app$preference$model$Variance;

   static {
      // Sized from Variance.values(), so Variance needs at least three constants or the writes
      // below throw.
      int[] values = new int[Variance.values().length];
      try {
         Variance variance = Variance.INVARIANT;
         // Slots get case labels 1, 2 and 3; a slot left at 0 matches no case.
         values[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         Variance variance = Variance.INVARIANT;
         values[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         Variance variance = Variance.INVARIANT;
         values[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$preference$model$Variance = values;
   }
}
