package preferences;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.preference.screen.PlaybackAdvancedPreferencesScreen;

/**
 * A supplier that takes no argument. kind 0 returns provideFirstValue and every other
 * value returns provideSecondValue, each read from the screen at the time of the call.
 */
public final class PlaybackAdvancedSupplier implements Function0 {
    public final PlaybackAdvancedPreferencesScreen screen;
    public final int kind;

    public PlaybackAdvancedSupplier(PlaybackAdvancedPreferencesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlaybackAdvancedPreferencesScreen.provideFirstValue(this.screen);
            default:
                return PlaybackAdvancedPreferencesScreen.provideSecondValue(this.screen);
        }
    }
}
