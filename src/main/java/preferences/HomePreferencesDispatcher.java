/*
 * Callback that hands the preference DSL's screen builder or category builder to
 * HomePreferencesScreen, with the captured screen first. Kind 0 selects buildScreen and every
 * other kind selects buildCategory.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.HomePreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class HomePreferencesDispatcher implements Function1 {
    public final int kind;
    public final HomePreferencesScreen screen;

    public HomePreferencesDispatcher(HomePreferencesScreen homePreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = homePreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The default case takes every non-zero kind, so an OptionsScreen passed with such a kind
        // fails at the cast to OptionsCategory.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return HomePreferencesScreen.buildScreen(this.screen, optionsScreen);
            default:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return HomePreferencesScreen.buildCategory(this.screen, optionsCategory);
        }
    }
}
