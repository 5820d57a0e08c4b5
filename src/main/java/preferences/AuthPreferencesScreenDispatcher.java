/*
 * One-argument callback that passes a builder object from the preference DSL to the matching
 * static builder on AuthPreferencesScreen, with the captured screen as the first argument. The
 * kind code picks both the type the argument is cast to and the target method. One class can
 * therefore act as the block for the screen, its two categories, a checkbox, a user picker, an
 * enum item and the options binder. Whatever the target returns is handed back unchanged.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemUserPicker;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.AuthPreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class AuthPreferencesScreenDispatcher implements Function1 {
    public final int kind;
    public final AuthPreferencesScreen screen;

    public AuthPreferencesScreenDispatcher(AuthPreferencesScreen authPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = authPreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its target takes, so a kind paired with the wrong
        // argument type fails with ClassCastException. Kinds 6 and above all reach bindOptions.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return AuthPreferencesScreen.buildScreen(this.screen, optionsScreen);
            case 1:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return AuthPreferencesScreen.buildFirstCategory(this.screen, optionsCategory);
            case 2:
                OptionsCategory optionsCategory2 = (OptionsCategory) obj;
                return AuthPreferencesScreen.buildSecondCategory(this.screen, optionsCategory2);
            case 3:
                OptionsItemCheckbox optionsItemCheckbox = (OptionsItemCheckbox) obj;
                return AuthPreferencesScreen.buildCheckbox(this.screen, optionsItemCheckbox);
            case 4:
                OptionsItemUserPicker optionsItemUserPicker = (OptionsItemUserPicker) obj;
                return AuthPreferencesScreen.buildUserPicker(this.screen, optionsItemUserPicker);
            case 5:
                OptionsItemEnum optionsItemEnum = (OptionsItemEnum) obj;
                return AuthPreferencesScreen.buildEnum(this.screen, optionsItemEnum);
            default:
                OptionsBinder.Builder builder = (OptionsBinder.Builder) obj;
                return AuthPreferencesScreen.bindOptions(this.screen, builder);
        }
    }
}
