/*
 * Turns a boolean flag and an int argument into a two-argument function that Compose calls with a
 * Composer and an Integer. Kinds 0 and 1 each pick one recompose helper, and any other kind picks
 * the screensaver lock helper.
 */
package app.adapters;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.integration.dream.composable.DreamHeaderKt;
import org.daldano.androidtv.ui.ScreensaverLockKt;
import org.daldano.androidtv.ui.playback.overlay.SkipOverlayViewKt;

public final class ScreenComposableFunction implements Function2 {
  public final int kind;
  public final boolean flag;
  public final int argument;
  /**
   * Parameters arrive as (argument, kind, flag); swapping the two ints still compiles but picks
   * the wrong helper.
   */
  public ScreenComposableFunction(int argument, int kind, boolean flag) {
    this.kind = kind;
    this.flag = flag;
    this.argument = argument;
  }

  @Override
public Object invoke(Object state, Object p2) {
      Composer connectState = (Composer) state;
         // Unboxing happens before the switch, so a null second argument throws
         // NullPointerException for every kind.
         int intValue = ((Integer) p2).intValue();
      switch (this.kind) {
            case 0:
               return SkipOverlayViewKt.recomposeSkipOverlay(this.flag, this.argument, connectState, intValue);
         case 1:
               return DreamHeaderKt.recomposeDreamHeader(this.flag, this.argument, connectState, intValue);
            default:
                return ScreensaverLockKt.recomposeScreensaverLock(this.flag, this.argument, connectState, intValue);
       }
  }
}
