/*
 * Calls StillWatchingFragment.ThemedScreen for id 0, or StillWatchingFragment.Question for any
 * other id, passing the stored fragment with the Composer and Integer flags that invoke receives.
 */
package playback.callbacks;

import androidx.compose.runtime.Composer;

import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragment;

public final class StillWatchingFragmentCallback implements kotlin.jvm.functions.Function2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final StillWatchingFragment fragment;

   public StillWatchingFragmentCallback(StillWatchingFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   /**
    * The casts throw ClassCastException if the arguments are not a Composer and an Integer.
    */
   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.id) {
      case 0:
         return StillWatchingFragment.ThemedScreen(this.fragment, (Composer)composer, (Integer)flags);
      default:
         return StillWatchingFragment.Question(this.fragment, (Composer)composer, (Integer)flags);
      }
   }
}
