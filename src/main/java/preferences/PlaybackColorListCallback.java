package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsColorList;
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * Carries the enclosing OptionsCategory into color list setup. kind 0 and 1 pick the first
 * two lists and any other value the third, and the argument must always be an OptionsColorList.
 */
public final class PlaybackColorListCallback implements Function1 {
    public final OptionsCategory category;
    public final PlaybackPreferencesScreen screen;
    public final int kind;

    public PlaybackColorListCallback(OptionsCategory category, PlaybackPreferencesScreen screen, int kind) {
        this.kind = kind;
        this.category = category;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        OptionsCategory category = this.category;
        PlaybackPreferencesScreen screen = this.screen;
        switch (i) {
            case 0:
                return PlaybackPreferencesScreen.configureFirstColorList(category, screen, (OptionsColorList) obj);
            case 1:
                return PlaybackPreferencesScreen.configureSecondColorList(category, screen, (OptionsColorList) obj);
            default:
                return PlaybackPreferencesScreen.configureThirdColorList(category, screen, (OptionsColorList) obj);
        }
    }
}
