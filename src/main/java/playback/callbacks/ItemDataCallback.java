package playback.callbacks;

import T5.x_2;

import u.c_2;

import l0.z_2;

import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;

/**
 * One-argument callback that passes the held queue and gain, together with the incoming value, to
 * a still-watching or next-up function.
 */
public final class ItemDataCallback implements B5.c_2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final x_2 queue;
   public final c_2 normalizationGain;

   public ItemDataCallback(x_2 queue, c_2 normalizationGain, int id) {
      this.id = id;
      this.queue = queue;
      this.normalizationGain = normalizationGain;
   }

   @Override
   public final Object invoke(Object value) {
      // Id 0 calls StillWatchingFragmentKt.e and all other ids call NextUpFragmentKt.f; the value
      // must be a z_2 or the cast throws.
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.e(this.queue, this.normalizationGain, (z_2)value);
      default:
         return NextUpFragmentKt.f(this.queue, this.normalizationGain, (z_2)value);
      }
   }
}
