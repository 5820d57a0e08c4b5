/*
 * Binds a PlaybackPreferencesScreen and one MediaSegmentType into a Function1. The options DSL can
 * then set up bindings, action handling and the enum item for that segment type.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.playback.segment.MediaSegmentAction;
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;
import org.daldano.sdk.model.api.MediaSegmentType;

public final class PlaybackSegmentCallback implements Function1 {
    public final MediaSegmentType segmentType;
    public final PlaybackPreferencesScreen screen;
    public final int kind;

    /**
     * The two-argument form fixes kind at 2, which is the enum configuration path.
     */
    public PlaybackSegmentCallback(PlaybackPreferencesScreen screen, MediaSegmentType segmentType) {
        this.kind = 2;
        this.segmentType = segmentType;
        this.screen = screen;
    }

    /**
     * Any kind other than 0 or 1 gives the same enum behaviour as the two-argument form.
     */
    public PlaybackSegmentCallback(PlaybackPreferencesScreen screen, MediaSegmentType segmentType, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.segmentType = segmentType;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MediaSegmentType segmentType = this.segmentType;
        PlaybackPreferencesScreen screen = this.screen;
        // Only configureSegmentEnum takes the segment type before the screen; the other two take
        // the screen first and the type second.
        switch (i) {
            case 0:
                return PlaybackPreferencesScreen.bindSegmentOptions(screen, segmentType, (OptionsBinder.Builder) obj);
            case 1:
                return PlaybackPreferencesScreen.onSegmentAction(screen, segmentType, (MediaSegmentAction) obj);
            default:
                return PlaybackPreferencesScreen.configureSegmentEnum(segmentType, screen, (OptionsItemEnum) obj);
        }
    }
}
