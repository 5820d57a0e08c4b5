/*
 * Routes a three-argument function call to one of a fixed set of static lambda helpers, chosen by
 * the index stored at construction. Most branches read the first argument as an animation or
 * layout scope, the second as a Composer and the third as an Integer. Two branches instead take a
 * MeasureScope, a Measurable and Constraints for a layout measurement, and the default branch
 * takes a String first. The index is the only state, so one instance always calls the same helper.
 * An argument of the wrong type shows up as a ClassCastException inside invoke.
 */
package app.adapters;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Measurable;

import kotlin.jvm.functions.Function3;

import org.daldano.androidtv.integration.dream.composable.ComposableSingletons$DreamHeaderKt;
import org.daldano.androidtv.ui.browsing.composable.inforow.ComposableSingletons$BaseItemInfoRowKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.ComposableSingletons$ChyloLiveTvKt;
import org.daldano.androidtv.ui.playback.overlay.ComposableSingletons$SkipOverlayViewKt;
import org.daldano.androidtv.ui.playback.stillwatching.ComposableSingletons$StillWatchingFragmentKt;
import org.daldano.androidtv.ui.player.photo.ComposableSingletons$PhotoPlayerControlsKt;
import org.daldano.androidtv.ui.player.video.ComposableSingletons$VideoPlayerControlsKt;
import org.daldano.androidtv.ui.search.composable.ComposableSingletons$SearchVoiceInputKt;
import org.daldano.androidtv.ui.shared.ComposableSingletons$ChyloLoadingKt;
import org.daldano.androidtv.ui.shared.toolbar.ComposableSingletons$StartupToolbarKt;
import org.daldano.androidtv.ui.startup.fragment.ComposableSingletons$ConnectHelpAlertFragmentKt;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class ComposableInvoker implements Function3 {

  /**
   * What each value means lives only in the switch below, and the numbering does not follow the
   * helper names: index 1 calls lambda_2 and index 2 calls lambda_1. Renumbering a case changes
   * what every existing caller holding that index gets.
   */
  public final int switchIndex;
  public ComposableInvoker(int n) { this.switchIndex = n; }
  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2) {
    switch (switchIndex) {
      // Indexes 0, 11, 14 and 25 to 27 expect an AnimatedVisibilityScope as the first argument;
      // passing a RowScope or ColumnScope to them throws.
      case 0:
        return ComposableSingletons$SkipOverlayViewKt.lambda_1((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      // Indexes 1, 2, 12, 13 and 15 to 22 take a RowScope as the first argument.
      case 1:
        return ComposableSingletons$StillWatchingFragmentKt.lambda_2((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 2:
        return ComposableSingletons$StillWatchingFragmentKt.lambda_1((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      // Indexes 3 to 10 take a ColumnScope as the first argument.
      case 3:
        return ComposableSingletons$PhotoPlayerControlsKt.lambda_2((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 4:
        return ComposableSingletons$PhotoPlayerControlsKt.lambda_1((ColumnScope) arg0,
                        (Composer) arg1, (Integer) arg2);
      case 5:
        return ComposableSingletons$VideoPlayerControlsKt.lambda_6((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 6:
        return ComposableSingletons$VideoPlayerControlsKt.lambda_2((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 7:
        return ComposableSingletons$VideoPlayerControlsKt.lambda_1((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 8:
        return ComposableSingletons$VideoPlayerControlsKt.lambda_4((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 9:
        return ComposableSingletons$VideoPlayerControlsKt.lambda_3((ColumnScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 10:
        return ComposableSingletons$SearchVoiceInputKt.lambda_1((ColumnScope) arg0,
                        (Composer) arg1, (Integer) arg2);
      case 11:
        return ComposableSingletons$ChyloLoadingKt.lambda_2((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 12:
        return ComposableSingletons$StartupToolbarKt.lambda_2((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 13:
        return ComposableSingletons$ConnectHelpAlertFragmentKt.lambda_1((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 14:
        return ComposableSingletons$DreamHeaderKt.lambda_1((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 15:
        // Indexes 15 to 22 call the BaseItemInfoRowKt helpers in the order lambda_2, lambda_7,
        // lambda_8, lambda_1, lambda_6, lambda_3, lambda_4, lambda_5, so the index cannot be
        // derived from the helper number.
        return ComposableSingletons$BaseItemInfoRowKt.lambda_2((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 16:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_7((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 17:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_8((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 18:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_1((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 19:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_6((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 20:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_3((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 21:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_4((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 22:
        return ComposableSingletons$BaseItemInfoRowKt.lambda_5((RowScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      // Indexes 23 and 24 are layout measurement callbacks, not Composer calls. Their three
      // arguments are the MeasureScope, the Measurable to place and the incoming Constraints.
      // Whatever the helper returns for that measurement is passed back unchanged.
      case 23:
        return ChyloSportsHubKt.DrawRight$lambda$1((MeasureScope) arg0, (Measurable) arg1,
                        (Constraints) arg2);
      case 24:
        return ChyloSportsHubKt.DrawLeft$lambda$1((MeasureScope) arg0, (Measurable) arg1,
                        (Constraints) arg2);
      case 25:
        return ComposableSingletons$ChyloLiveTvKt.lambda_6((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 26:
        return ComposableSingletons$ChyloLiveTvKt.lambda_4((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      case 27:
        return ComposableSingletons$ChyloLiveTvKt.lambda_3((AnimatedVisibilityScope) arg0, (Composer) arg1,
                        (Integer) arg2);
      // Any index above 27 or below 0 ends here and reads the first argument as a String. For
      // example, index 28 with a String calls RailTitle$lambda$1, while index 28 with a scope
      // object fails the cast.
      default:
        return ComposableSingletons$ChyloLiveTvKt.RailTitle$lambda$1((String) arg0, (Composer) arg1,
                        (Integer) arg2);
    }
  }
}
