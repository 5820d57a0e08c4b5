package playback.callbacks;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.focus.FocusState;

import kotlinx.coroutines.CoroutineScope;

import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;

/**
 * One-argument callback that passes the held queue and gain, together with the incoming value, to
 * a still-watching or next-up function.
 */
public final class ItemDataCallback implements kotlin.jvm.functions.Function1 {
   // Chooses the branch that invoke runs
   public final int id;
   public final CoroutineScope queue;
   public final Animatable normalizationGain;

   public ItemDataCallback(CoroutineScope queue, Animatable normalizationGain, int id) {
      this.id = id;
      this.queue = queue;
      this.normalizationGain = normalizationGain;
   }

   @Override
   public final Object invoke(Object value) {
      // Id 0 calls StillWatchingFragmentKt.growAnswerOnFocus and all other ids call NextUpFragmentKt.growOnFocus; the value
      // must be a FocusState or the cast throws.
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.growAnswerOnFocus(this.queue, this.normalizationGain, (FocusState)value);
      default:
         return NextUpFragmentKt.growOnFocus(this.queue, this.normalizationGain, (FocusState)value);
      }
   }
}
