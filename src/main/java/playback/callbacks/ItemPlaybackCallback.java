/*
 * Calls one of four StillWatchingFragmentKt or NextUpFragmentKt functions, chosen by id. Each gets
 * the stored UUID and int position, followed by the Composer and Integer flags that invoke
 * receives as plain Objects.
 */
package playback.callbacks;

import androidx.compose.runtime.Composer;

import java.util.UUID;

import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;

public final class ItemPlaybackCallback implements kotlin.jvm.functions.Function2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final UUID itemId;
   public final int position;

   /**
    * itemId and position are stored as given, with no null or range check, and every branch
    * receives the same pair.
    */
   public ItemPlaybackCallback(UUID itemId, int position, int id) {
      this.id = id;
      this.itemId = itemId;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Ids 0 and 1 go to StillWatchingFragmentKt, id 2 to NextUpFragmentKt.NextUpThumbnail, and any other value
      // to NextUpFragmentKt.NextUpLogo.
      switch(this.id) {
      // Both invoke arguments are cast without checks, so a first argument that is not a Composer,
      // or a second that is not an Integer, throws ClassCastException.
      case 0:
         return StillWatchingFragmentKt.StillWatchingThumbnail(this.itemId, this.position, (Composer)composer, (Integer)flags);
      case 1:
         return StillWatchingFragmentKt.StillWatchingLogo(this.itemId, this.position, (Composer)composer, (Integer)flags);
      case 2:
         return NextUpFragmentKt.NextUpThumbnail(this.itemId, this.position, (Composer)composer, (Integer)flags);
      default:
         return NextUpFragmentKt.NextUpLogo(this.itemId, this.position, (Composer)composer, (Integer)flags);
      }
   }
}
