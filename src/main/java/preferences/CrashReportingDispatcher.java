/*
 * Routes the preference DSL's screen, category and checkbox builders to the matching static
 * methods of CrashReportingPreferencesScreen, with the captured screen as the first argument. The
 * kind code fixed at construction picks the target and the cast applied to the argument, and the
 * target's result is returned as is.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.CrashReportingPreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class CrashReportingDispatcher implements Function1 {
    public final int kind;
    public final CrashReportingPreferencesScreen screen;

    public CrashReportingDispatcher(CrashReportingPreferencesScreen crashReportingPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = crashReportingPreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 2 and 3 both take a checkbox builder but configure different items. Any kind from
        // 3 upward reaches buildSecondCheckbox, and an argument of the wrong type fails at the
        // cast.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return CrashReportingPreferencesScreen.buildScreen(this.screen, optionsScreen);
            case 1:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return CrashReportingPreferencesScreen.buildCategory(this.screen, optionsCategory);
            case 2:
                OptionsItemCheckbox optionsItemCheckbox = (OptionsItemCheckbox) obj;
                return CrashReportingPreferencesScreen.buildFirstCheckbox(this.screen, optionsItemCheckbox);
            default:
                OptionsItemCheckbox optionsItemCheckbox2 = (OptionsItemCheckbox) obj;
                return CrashReportingPreferencesScreen.buildSecondCheckbox(this.screen, optionsItemCheckbox2);
        }
    }
}
