package playback.callbacks;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.Collection;

import org.daldano.androidtv.ui.base.ColorScheme;
import org.daldano.androidtv.ui.base.ChyloThemeKt;
import org.daldano.androidtv.ui.base.Shapes;
import org.daldano.androidtv.ui.base.Typography;
import org.daldano.androidtv.ui.composable.LyricsBoxKt;
import org.daldano.androidtv.ui.playback.nextup.NextUpFragmentKt;
import org.daldano.androidtv.ui.playback.nextup.NextUpItemData;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragmentKt;
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingItemData;
import org.daldano.androidtv.ui.player.base.PlayerOverlayLayoutKt;
import org.daldano.androidtv.ui.player.base.PlayerOverlayVisibilityState;
import org.daldano.androidtv.ui.search.composable.SearchTextInputKt;

/**
 * Eight-argument dispatcher shared by six functions. Each branch casts the four object fields to
 * its own types, so the fields are named by their position only.
 */
public final class ComposableContentFunction implements Function2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;
   public final kotlin.Function fourth;
   /**
    * changed and defaults reach every branch unchanged, right after the four object fields.
    */
   public final int changed;
   public final int defaults;

   /**
    * The arguments must have the types that the chosen id casts to. A mismatch is not caught here
    * and only throws ClassCastException when invoke runs.
    */
   public ComposableContentFunction(Object first, Object second, Object third, kotlin.Function fourth, int changed, int defaults, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 2 for SearchTextInputKt.SearchTextInput, whose argument order is hint, change callback, search
    * callback, modifier.
    */
   public ComposableContentFunction(String hint, Function1 onQueryChange, Function0 onSearch, Modifier modifier, int changed, int defaults) {
      this.id = 2;
      this.second = hint;
      this.fourth = onQueryChange;
      this.third = onSearch;
      this.first = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 4 for LyricsBoxKt.LyricsColumn: the collection goes in second and the Function4 in fourth.
    */
   public ComposableContentFunction(Collection lines, Modifier modifier, Function1 key, Function4 line, int changed, int defaults) {
      this.id = 4;
      this.second = lines;
      this.first = modifier;
      this.third = key;
      this.fourth = line;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Ids 0, 1, 3 and the default branch are reachable only through the general constructor. Any
      // id outside 0 to 4 runs NextUpFragmentKt.NextUpContent.
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.StillWatchingContent((Modifier)this.first, (StillWatchingItemData)this.second, (Function0)this.third, (Function0)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 1:
         return PlayerOverlayLayoutKt.PlayerOverlayLayout((Modifier)this.first, (PlayerOverlayVisibilityState)this.second, (Function2)this.third, (Function2)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 2:
         return SearchTextInputKt.SearchTextInput((String)this.second, (Function1)this.fourth, (Function0)this.third, (Modifier)this.first, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 3:
         // Here second holds a Shapes and third a Typography.
         return ChyloThemeKt.ChyloMaterialTheme((ColorScheme)this.first, (Shapes)this.second, (Typography)this.third, (Function2)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 4:
         return LyricsBoxKt.LyricsColumn((Collection)this.second, (Modifier)this.first, (Function1)this.third, (Function4)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      default:
         return NextUpFragmentKt.NextUpContent((Modifier)this.first, (NextUpItemData)this.second, (Function0)this.third, (Function0)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      }
   }
}
