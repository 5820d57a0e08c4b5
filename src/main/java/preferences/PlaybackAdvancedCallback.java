/*
 * Adapts the builder, configuration and mapping methods of PlaybackAdvancedPreferencesScreen to
 * the Function1 interface, so a single class can fill every callback slot of the options DSL. The
 * screen and kind are stored once and read on each call. invoke passes the screen first and the
 * cast argument second, and returns the screen method's result unchanged. By kind: 0 takes an
 * OptionsScreen; 1 a seekbar; 2 and the default an enum; 3 to 6, 14 and 15 a checkbox; 7 and 10 to
 * 13 a category; 8 a binder builder; and 9 an Integer.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemSeekbar;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.PlaybackAdvancedPreferencesScreen;

/**
 * Runs one of seventeen screen methods, chosen by kind when the object is built. Each
 * value expects one argument type, and passing any other type throws ClassCastException inside
 * invoke.
 */
public final class PlaybackAdvancedCallback implements Function1 {
    /**
     * The screen whose methods every branch calls; it is passed along and not changed here.
     */
    public final PlaybackAdvancedPreferencesScreen screen;
    public final int kind;

    public PlaybackAdvancedCallback(PlaybackAdvancedPreferencesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlaybackAdvancedPreferencesScreen screen = this.screen;
        switch (i) {
            case 0:
                return PlaybackAdvancedPreferencesScreen.buildScreen(screen, (OptionsScreen) obj);
            case 1:
                return PlaybackAdvancedPreferencesScreen.configureSeekbar(screen, (OptionsItemSeekbar) obj);
            case 2:
                return PlaybackAdvancedPreferencesScreen.configureFirstEnum(screen, (OptionsItemEnum) obj);
            case 3:
                return PlaybackAdvancedPreferencesScreen.configureFirstCheckbox(screen, (OptionsItemCheckbox) obj);
            case 4:
                return PlaybackAdvancedPreferencesScreen.configureSecondCheckbox(screen, (OptionsItemCheckbox) obj);
            case 5:
                return PlaybackAdvancedPreferencesScreen.configureThirdCheckbox(screen, (OptionsItemCheckbox) obj);
            case 6:
                return PlaybackAdvancedPreferencesScreen.configureFourthCheckbox(screen, (OptionsItemCheckbox) obj);
            case 7:
                return PlaybackAdvancedPreferencesScreen.buildFirstCategory(screen, (OptionsCategory) obj);
            case 8:
                return PlaybackAdvancedPreferencesScreen.bindOptions(screen, (OptionsBinder.Builder) obj);
            case 9:
                // Unboxing means a null argument throws NullPointerException and a non-Integer one
                // throws ClassCastException. For example, Integer 3 reaches mapValue as the int 3.
                int intValue = (Integer) obj;
                return PlaybackAdvancedPreferencesScreen.mapValue(screen, intValue);
            case 10:
                return PlaybackAdvancedPreferencesScreen.buildSecondCategory(screen, (OptionsCategory) obj);
            case 11:
                return PlaybackAdvancedPreferencesScreen.buildThirdCategory(screen, (OptionsCategory) obj);
            case 12:
                return PlaybackAdvancedPreferencesScreen.buildFourthCategory(screen, (OptionsCategory) obj);
            case 13:
                return PlaybackAdvancedPreferencesScreen.buildFifthCategory(screen, (OptionsCategory) obj);
            case 14:
                return PlaybackAdvancedPreferencesScreen.configureFifthCheckbox(screen, (OptionsItemCheckbox) obj);
            case 15:
                return PlaybackAdvancedPreferencesScreen.configureSixthCheckbox(screen, (OptionsItemCheckbox) obj);
            default:
                return PlaybackAdvancedPreferencesScreen.configureSecondEnum(screen, (OptionsItemEnum) obj);
        }
    }
}
