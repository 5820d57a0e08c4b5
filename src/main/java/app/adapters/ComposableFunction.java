/*
 * Adapts a fixed target object and an int into a two-argument function that Compose calls with a
 * Composer and an Integer. The kind field is set at construction and picks which static recompose
 * helper gets the call. Target is cast to the type that helper expects, and argument is passed
 * through unchanged. A kind and target that don't match are not caught when the object is built;
 * the cast throws ClassCastException only when invoke runs.
 */
package app.adapters;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.daldano.androidtv.integration.dream.composable.DreamContentLibraryShowcaseKt;
import org.daldano.androidtv.integration.dream.composable.DreamContentNowPlayingKt;
import org.daldano.androidtv.integration.dream.model.DreamContent;
import org.daldano.androidtv.ui.NowPlayingView;
import org.daldano.androidtv.ui.ServerButtonView;
import org.daldano.androidtv.ui.browsing.composable.inforow.BaseItemInfoRowKt;
import org.daldano.androidtv.ui.browsing.composable.inforow.BaseItemInfoRowView;
import org.daldano.androidtv.ui.card.UserCardView;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.playback.overlay.SkipOverlayView;
import org.daldano.androidtv.ui.player.base.PlayerHeaderKt;
import org.daldano.androidtv.ui.player.video.VideoPlayerControlsKt;
import org.daldano.sdk.model.api.MediaSourceInfo;

public final class ComposableFunction implements Function2 {
  public final int kind;
  public final Object target;
  public final int argument;
  /**
   * Parameters arrive as (argument, kind, target), but the fields are declared kind, target,
   * argument. Swapping the two ints at a call site still compiles, and the call then goes to the
   * wrong helper with the wrong argument.
   */
  public ComposableFunction(int argument, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
  @Override
  public Object invoke(Object state, Object p2) {
    // Kinds 0 to 9 each name one helper. Any other value, negatives included, falls to the default
    // branch, which expects a String target.
    switch (kind) {
      case 0: {
        SkipOverlayView this_ = (SkipOverlayView) target;
        Composer connectStateHub = (Composer) state;
        // The Integer is unboxed here, as in every branch, so a null second argument throws
        // NullPointerException before any helper runs.
        int supportedActions = (Integer) p2;
        // In every branch the helper receives the arguments in the order (target, argument,
        // composer, unboxed int).
        return SkipOverlayView.recomposeContent(this_, argument, connectStateHub, supportedActions);
      }
      case 1: {
        Function3 openListener = (Function3) target;
        Composer item = (Composer) state;
        int focusIndex = (Integer) p2;
        return PlayerHeaderKt.recomposePlayerHeader(openListener, argument, item, focusIndex);
      }
      case 2: {
        Function2 willShowSeekFragment = (Function2) target;
        Composer connectStateHub = (Composer) state;
        int seekTimeMs = (Integer) p2;
        return VideoPlayerControlsKt.recomposeVideoPlayerControls(willShowSeekFragment, argument, connectStateHub, seekTimeMs);
      }
      case 3: {
        DreamContent.LibraryShowcase libraryShowcase = (DreamContent.LibraryShowcase) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return DreamContentLibraryShowcaseKt.recomposeLibraryShowcase(libraryShowcase, argument, connectStateHub, supportedActions);
      }
      case 4: {
        DreamContent.NowPlaying nowPlaying = (DreamContent.NowPlaying) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return DreamContentNowPlayingKt.recomposeNowPlaying(nowPlaying, argument, connectStateHub, supportedActions);
      }
      case 5: {
        NowPlayingView this_ = (NowPlayingView) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return NowPlayingView.recomposeContent(this_, argument, connectStateHub, supportedActions);
      }
      case 6: {
        ServerButtonView this_ = (ServerButtonView) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return ServerButtonView.recomposeContent(this_, argument, connectStateHub, supportedActions);
      }
      case 7: {
        MediaSourceInfo mediaSource = (MediaSourceInfo) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return BaseItemInfoRowKt.recomposeMediaSourceInfo(mediaSource, argument, connectStateHub, supportedActions);
      }
      case 8: {
        BaseItemInfoRowView this_ = (BaseItemInfoRowView) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return BaseItemInfoRowView.recomposeContent(this_, argument, connectStateHub, supportedActions);
      }
      case 9: {
        UserCardView this_ = (UserCardView) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return UserCardView.recomposeContent(this_, argument, connectStateHub, supportedActions);
      }
      // Every kind outside 0 to 9 lands here. For example, kind 10 with a String target calls
      // ChyloSportsHubKt.railTitle, while kind 10 with any other target type fails the cast.
      default: {
        String railTitle = (String) target;
        Composer connectStateHub = (Composer) state;
        int supportedActions = (Integer) p2;
        return ChyloSportsHubKt.railTitle(railTitle, argument, connectStateHub, supportedActions);
      }
    }
  }
}
