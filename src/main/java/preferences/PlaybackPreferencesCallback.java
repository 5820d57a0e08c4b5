/*
 * Lets one Function1 class stand in for every callback the playback options screen hands to the
 * DSL. The screen and kind are stored once, and invoke forwards the screen plus the cast argument.
 * By kind: 0 takes an OptionsScreen; 1, 2, 3, 6 and 9 an OptionsItemSeekbar; 4 and 8 a checkbox;
 * 5, 7 and the default an OptionsItemEnum; 10, 16, 21 and 23 an OptionsCategory; 11 to 15, 17 and
 * 18 an OptionsBinder.Builder; and 19, 20 and 22 an Integer. The screen method's return value is
 * passed back unchanged.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemSeekbar;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen;

/**
 * Routes one Callback type to one of twenty-five PlaybackPreferencesScreen methods, chosen by
 * kind when the object is built. Each value fixes the argument type, and a mismatch throws
 * ClassCastException.
 */
public final class PlaybackPreferencesCallback implements Function1 {
    public final PlaybackPreferencesScreen screen;
    /**
     * Set only by the constructor; any value above 23 or below 0 reaches configureThirdEnum.
     */
    public final int kind;

    public PlaybackPreferencesCallback(PlaybackPreferencesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlaybackPreferencesScreen screen = this.screen;
        // Ordinal names in the screen methods do not follow kind order: kind 6 is the fourth
        // seekbar and kind 9 the fifth, so look up the case rather than counting.
        switch (i) {
            case 0:
                return PlaybackPreferencesScreen.buildScreen(screen, (OptionsScreen) obj);
            case 1:
                return PlaybackPreferencesScreen.configureFirstSeekbar(screen, (OptionsItemSeekbar) obj);
            case 2:
                return PlaybackPreferencesScreen.configureSecondSeekbar(screen, (OptionsItemSeekbar) obj);
            case 3:
                return PlaybackPreferencesScreen.configureThirdSeekbar(screen, (OptionsItemSeekbar) obj);
            case 4:
                return PlaybackPreferencesScreen.configureFirstCheckbox(screen, (OptionsItemCheckbox) obj);
            case 5:
                return PlaybackPreferencesScreen.configureFirstEnum(screen, (OptionsItemEnum) obj);
            case 6:
                return PlaybackPreferencesScreen.configureFourthSeekbar(screen, (OptionsItemSeekbar) obj);
            case 7:
                return PlaybackPreferencesScreen.configureSecondEnum(screen, (OptionsItemEnum) obj);
            case 8:
                return PlaybackPreferencesScreen.configureSecondCheckbox(screen, (OptionsItemCheckbox) obj);
            case 9:
                return PlaybackPreferencesScreen.configureFifthSeekbar(screen, (OptionsItemSeekbar) obj);
            case 10:
                return PlaybackPreferencesScreen.buildFirstCategory(screen, (OptionsCategory) obj);
            case 11:
                // Kinds 11 to 15 run the first five binder methods in order. The sixth and seventh
                // sit at 17 and 18, after a category at 16.
                return PlaybackPreferencesScreen.bindFirstOptions(screen, (OptionsBinder.Builder) obj);
            case 12:
                return PlaybackPreferencesScreen.bindSecondOptions(screen, (OptionsBinder.Builder) obj);
            case 13:
                return PlaybackPreferencesScreen.bindThirdOptions(screen, (OptionsBinder.Builder) obj);
            case 14:
                return PlaybackPreferencesScreen.bindFourthOptions(screen, (OptionsBinder.Builder) obj);
            case 15:
                return PlaybackPreferencesScreen.bindFifthOptions(screen, (OptionsBinder.Builder) obj);
            case 16:
                return PlaybackPreferencesScreen.buildSecondCategory(screen, (OptionsCategory) obj);
            case 17:
                return PlaybackPreferencesScreen.bindSixthOptions(screen, (OptionsBinder.Builder) obj);
            case 18:
                return PlaybackPreferencesScreen.bindSeventhOptions(screen, (OptionsBinder.Builder) obj);
            case 19:
                // Unboxing throws NullPointerException for a null argument, and an Integer such as
                // 2 reaches mapFirstValue as the int 2.
                int intValue = (Integer) obj;
                return PlaybackPreferencesScreen.mapFirstValue(screen, intValue);
            case 20:
                int intValue2 = (Integer) obj;
                return PlaybackPreferencesScreen.mapSecondValue(screen, intValue2);
            case 21:
                return PlaybackPreferencesScreen.buildThirdCategory(screen, (OptionsCategory) obj);
            case 22:
                // Kinds 19, 20 and 22 are the only integer-valued branches, each with its own map
                // method.
                int intValue3 = (Integer) obj;
                return PlaybackPreferencesScreen.mapThirdValue(screen, intValue3);
            case 23:
                return PlaybackPreferencesScreen.buildFourthCategory(screen, (OptionsCategory) obj);
            default:
                return PlaybackPreferencesScreen.configureThirdEnum(screen, (OptionsItemEnum) obj);
        }
    }
}
