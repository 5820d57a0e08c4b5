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
 * its own types, so the field names fit only some branches.
 */
public final class ComposableContentFunction implements Function2 {
   // Chooses the branch that invoke runs
   public final int id;
   public final Object backgroundColor;
   public final Object queryHint;
   public final Object query;
   public final kotlin.Function onQueryChange;
   /**
    * changed and defaults reach every branch unchanged, right after the four object fields.
    */
   public final int changed;
   public final int defaults;

   /**
    * The arguments must have the types that the chosen id casts to. A mismatch is not caught here
    * and only throws ClassCastException when invoke runs.
    */
   public ComposableContentFunction(Object backgroundColor, Object queryHint, Object query, kotlin.Function onQueryChange, int changed, int defaults, int id) {
      this.id = id;
      this.backgroundColor = backgroundColor;
      this.queryHint = queryHint;
      this.query = query;
      this.onQueryChange = onQueryChange;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 2 for SearchTextInputKt.SearchTextInput, whose argument order is hint, change callback, query,
    * background.
    */
   public ComposableContentFunction(String queryHint, Function1 onQueryChange, Function0 query, Modifier backgroundColor, int changed, int defaults) {
      this.id = 2;
      this.queryHint = queryHint;
      this.onQueryChange = onQueryChange;
      this.query = query;
      this.backgroundColor = backgroundColor;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Fixes id 4 for LyricsBoxKt.LyricsColumn: the collection goes in queryHint and the Function4 in onQueryChange.
    */
   public ComposableContentFunction(Collection queryHint, Modifier backgroundColor, Function1 query, Function4 onQueryChange, int changed, int defaults) {
      this.id = 4;
      this.queryHint = queryHint;
      this.backgroundColor = backgroundColor;
      this.query = query;
      this.onQueryChange = onQueryChange;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Ids 0, 1, 3 and the default branch are reachable only through the general constructor. Any
      // id outside 0 to 4 runs NextUpFragmentKt.NextUpContent.
      switch(this.id) {
      case 0:
         return StillWatchingFragmentKt.StillWatchingContent((Modifier)this.backgroundColor, (StillWatchingItemData)this.queryHint, (Function0)this.query, (Function0)this.onQueryChange, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 1:
         return PlayerOverlayLayoutKt.PlayerOverlayLayout((Modifier)this.backgroundColor, (PlayerOverlayVisibilityState)this.queryHint, (Function2)this.query, (Function2)this.onQueryChange, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 2:
         return SearchTextInputKt.SearchTextInput((String)this.queryHint, (Function1)this.onQueryChange, (Function0)this.query, (Modifier)this.backgroundColor, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 3:
         // Here queryHint holds a Shapes and query a Typography, not search text.
         return ChyloThemeKt.ChyloMaterialTheme((ColorScheme)this.backgroundColor, (Shapes)this.queryHint, (Typography)this.query, (Function2)this.onQueryChange, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      case 4:
         return LyricsBoxKt.LyricsColumn((Collection)this.queryHint, (Modifier)this.backgroundColor, (Function1)this.query, (Function4)this.onQueryChange, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      default:
         return NextUpFragmentKt.NextUpContent((Modifier)this.backgroundColor, (NextUpItemData)this.queryHint, (Function0)this.query, (Function0)this.onQueryChange, this.changed, this.defaults, (Composer)composer, (Integer)flags);
      }
   }
}
