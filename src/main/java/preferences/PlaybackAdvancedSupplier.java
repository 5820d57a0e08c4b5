package preferences;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.preference.screen.PlaybackAdvancedPreferencesScreen;

/**
 * A supplier that takes no argument. switch_field 0 returns provideFirstValue and every other
 * value returns provideSecondValue, each read from the screen at the time of the call.
 */
public final class PlaybackAdvancedSupplier implements Function0 {
    public final PlaybackAdvancedPreferencesScreen screen;
    public final int switch_field;

    public PlaybackAdvancedSupplier(PlaybackAdvancedPreferencesScreen screen, int i) {
        this.switch_field = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                return PlaybackAdvancedPreferencesScreen.provideFirstValue(this.screen);
            default:
                return PlaybackAdvancedPreferencesScreen.provideSecondValue(this.screen);
        }
    }
}
