package playback.callbacks;

import E.x_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.nextup.NextUpItemData;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingItemData;

/**
 * One class serves three call shapes, and the field names fit only some of them, so what a field
 * holds depends on id.
 */
public final class PlaybackStepAction implements kotlin.jvm.functions.Function2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final Function0 onAccept;
   public final Modifier modifier;
   /**
    * Holds a StillWatchingItemData for id 0, a Shape for id 1 and a NextUpItemData otherwise; invoke
    * casts it back, so a mismatch throws ClassCastException.
    */
   public final Object dataOrShape;
   /**
    * Holds a Function0 for ids 0 and 2, and a Function3 for id 1.
    */
   public final Object onDeclineOrContent;

   /**
    * With id 0 the first argument must be a StillWatchingItemData; with any id other than 0 or 1
    * it must be a NextUpItemData.
    */
   public PlaybackStepAction(Object data, Function0 onAccept, Modifier modifier, Function0 onDecline, int id) {
      this.id = id;
      this.dataOrShape = data;
      this.onAccept = onAccept;
      this.modifier = modifier;
      this.onDeclineOrContent = onDecline;
   }

   // Always runs the second branch; the last argument is not used
   public PlaybackStepAction(Function0 onClick, Modifier modifier, Shape shape, Function3 content, int id) {
      this.id = 1;
      this.onAccept = onClick;
      this.modifier = modifier;
      this.dataOrShape = shape;
      this.onDeclineOrContent = content;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.StillWatchingButtons((StillWatchingItemData)this.dataOrShape, this.onAccept, this.modifier, (Function0)this.onDeclineOrContent, (Composer)composer, (Integer)flags);
      case 1:
         Shape shape = (Shape)this.dataOrShape;
         Function3 content = (Function3)this.onDeclineOrContent;
         Composer currentComposer = (Composer)composer;
         // The incoming flags are not read on this branch; the value passed on comes from
         // updateChangedFlags(1).
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         x_2.a(this.onAccept, this.modifier, shape, content, currentComposer, updatedFlags);
         // Returns Unit, not the result of the call above.
         return Unit.INSTANCE;
      default:
         return NextUpFragmentKt.NextUpButtons((NextUpItemData)this.dataOrShape, this.onAccept, this.modifier, (Function0)this.onDeclineOrContent, (Composer)composer, (Integer)flags);
      }
   }
}
