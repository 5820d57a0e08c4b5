package playback.callbacks;

import E.D_2;
import E.x_2;

import U.n_2;

import g0.p_2;

import m5.y_2;

import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.nextup.NextUpItemData;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingItemData;

/**
 * One class serves three call shapes, and the field names fit only some of them, so what a field
 * holds depends on id.
 */
public final class PlaybackStepAction implements B5.e_2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final B5.a_2 onFinished;
   public final p_2 countdownSecondsRemaining;
   /**
    * Holds a StillWatchingItemData for id 0, a D_2 for id 1 and a NextUpItemData otherwise; invoke
    * casts it back, so a mismatch throws ClassCastException.
    */
   public final Object isCountdownVisible;
   /**
    * Holds a B5.a_2 for ids 0 and 2, and a D.p_2 for id 1.
    */
   public final Object isShuffleContentPlaying;

   /**
    * With id 0 the first argument must be a StillWatchingItemData; with any id other than 0 or 1
    * it must be a NextUpItemData.
    */
   public PlaybackStepAction(Object isCountdownVisible, B5.a_2 onFinished, p_2 countdownSecondsRemaining, B5.a_2 isShuffleContentPlaying, int id) {
      this.id = id;
      this.isCountdownVisible = isCountdownVisible;
      this.onFinished = onFinished;
      this.countdownSecondsRemaining = countdownSecondsRemaining;
      this.isShuffleContentPlaying = isShuffleContentPlaying;
   }

   // Always runs the second branch; the last argument is not used
   public PlaybackStepAction(B5.a_2 onFinished, p_2 countdownSecondsRemaining, D_2 isCountdownVisible, D.p_2 isShuffleContentPlaying, int id) {
      this.id = 1;
      this.onFinished = onFinished;
      this.countdownSecondsRemaining = countdownSecondsRemaining;
      this.isCountdownVisible = isCountdownVisible;
      this.isShuffleContentPlaying = isShuffleContentPlaying;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.b((StillWatchingItemData)this.isCountdownVisible, this.onFinished, this.countdownSecondsRemaining, (B5.a_2)this.isShuffleContentPlaying, (n_2)composer, (Integer)flags);
      case 1:
         D_2 scope = (D_2)this.isCountdownVisible;
         D.p_2 content = (D.p_2)this.isShuffleContentPlaying;
         n_2 currentComposer = (n_2)composer;
         // The incoming flags are not read on this branch; the value passed on comes from
         // U.b_2.B(1).
         int updatedFlags = U.b_2.B(1);
         x_2.a(this.onFinished, this.countdownSecondsRemaining, scope, content, currentComposer, updatedFlags);
         // Returns y_2.a, not the result of the call above.
         return y_2.a;
      default:
         return NextUpFragmentKt.b((NextUpItemData)this.isCountdownVisible, this.onFinished, this.countdownSecondsRemaining, (B5.a_2)this.isShuffleContentPlaying, (n_2)composer, (Integer)flags);
      }
   }
}
