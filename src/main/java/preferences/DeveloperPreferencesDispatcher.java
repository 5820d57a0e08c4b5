/*
 * Bridges the preference DSL to DeveloperPreferencesScreen. Each instance captures a screen and a
 * kind code. invoke casts its argument to the builder type that kind expects and passes it to the
 * matching static build method. Kind 0 builds the screen, 1 the category, and 2 to 5 the four
 * checkboxes.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.DeveloperPreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class DeveloperPreferencesDispatcher implements Function1 {
    public final int kind;
    public final DeveloperPreferencesScreen screen;

    public DeveloperPreferencesDispatcher(DeveloperPreferencesScreen developerPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = developerPreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The four checkbox kinds share one argument type, so the kind alone decides which
        // checkbox is configured. Any kind from 5 up reaches buildFourthCheckbox, and an argument
        // of the wrong type fails at the cast.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return DeveloperPreferencesScreen.buildScreen(this.screen, optionsScreen);
            case 1:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return DeveloperPreferencesScreen.buildCategory(this.screen, optionsCategory);
            case 2:
                OptionsItemCheckbox optionsItemCheckbox = (OptionsItemCheckbox) obj;
                return DeveloperPreferencesScreen.buildFirstCheckbox(this.screen, optionsItemCheckbox);
            case 3:
                OptionsItemCheckbox optionsItemCheckbox2 = (OptionsItemCheckbox) obj;
                return DeveloperPreferencesScreen.buildSecondCheckbox(this.screen, optionsItemCheckbox2);
            case 4:
                OptionsItemCheckbox optionsItemCheckbox3 = (OptionsItemCheckbox) obj;
                return DeveloperPreferencesScreen.buildThirdCheckbox(this.screen, optionsItemCheckbox3);
            default:
                OptionsItemCheckbox optionsItemCheckbox4 = (OptionsItemCheckbox) obj;
                return DeveloperPreferencesScreen.buildFourthCheckbox(this.screen, optionsItemCheckbox4);
        }
    }
}
