package preferences;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * Supplies one of eight screen values chosen by kind. Values 0 to 6 map in order to the
 * first through seventh provider, and any other value to provideEighthValue. The value is read
 * anew on each invoke.
 */
public final class PlaybackPreferencesSupplier implements Function0 {
    public final PlaybackPreferencesScreen screen;
    public final int kind;

    public PlaybackPreferencesSupplier(PlaybackPreferencesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlaybackPreferencesScreen.provideFirstValue(this.screen);
            case 1:
                return PlaybackPreferencesScreen.provideSecondValue(this.screen);
            case 2:
                return PlaybackPreferencesScreen.provideThirdValue(this.screen);
            case 3:
                return PlaybackPreferencesScreen.provideFourthValue(this.screen);
            case 4:
                return PlaybackPreferencesScreen.provideFifthValue(this.screen);
            case 5:
                return PlaybackPreferencesScreen.provideSixthValue(this.screen);
            case 6:
                return PlaybackPreferencesScreen.provideSeventhValue(this.screen);
            default:
                return PlaybackPreferencesScreen.provideEighthValue(this.screen);
        }
    }
}
