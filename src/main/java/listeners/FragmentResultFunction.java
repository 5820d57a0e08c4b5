/*
 * Wraps a fragment handler that takes an Integer as a Function chosen by id: 0 runs
 * onProgramOption and 1 onGuideChannelChosen on a playback overlay, any other id showDay on a live
 * TV guide.
 */
package listeners;

import androidx.fragment.app.Fragment;

import java.util.function.Function;

import org.daldano.androidtv.ui.livetv.LiveTvGuideFragment;
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment;

public final class FragmentResultFunction implements Function {
    public final int id;
    public final Fragment fragment;

    public FragmentResultFunction(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts the stored fragment to the class it needs, so pairing an id with the
        // wrong fragment type throws ClassCastException.
        switch (this.id) {
            case 0:
                return CustomPlaybackOverlayFragment.onProgramOption((CustomPlaybackOverlayFragment) this.fragment, (Integer) obj);
            case 1:
                return CustomPlaybackOverlayFragment.onGuideChannelChosen((CustomPlaybackOverlayFragment) this.fragment, (Integer) obj);
            default:
                return LiveTvGuideFragment.showDay((LiveTvGuideFragment) this.fragment, (Integer) obj);
        }
    }
}
