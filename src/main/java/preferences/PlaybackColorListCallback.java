package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsColorList;
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * Carries the enclosing OptionsCategory into color list setup. switch_field 0 and 1 pick the first
 * two lists and any other value the third, and the argument must always be an OptionsColorList.
 */
public final class PlaybackColorListCallback implements Function1 {
    public final OptionsCategory category;
    public final PlaybackPreferencesScreen screen;
    public final int switch_field;

    public PlaybackColorListCallback(OptionsCategory category, PlaybackPreferencesScreen screen, int i) {
        this.switch_field = i;
        this.category = category;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switch_field;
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
