/*
 * Calls StillWatchingFragmentKt.keepWatching on the stored view model for id 0, or stopWatching
 * for any other id, and returns that call's result from invoke.
 */
package playback.callbacks;

import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingViewModel;

public final class StillWatchingModelAction implements kotlin.jvm.functions.Function0 {
   // Chooses the branch that invoke runs
   public final int id;
   public final StillWatchingViewModel viewModel;

   /**
    * The view model is stored as given, and each call to invoke acts on this same instance.
    */
   public StillWatchingModelAction(StillWatchingViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.keepWatching(this.viewModel);
      default:
         return StillWatchingFragmentKt.stopWatching(this.viewModel);
      }
   }
}
