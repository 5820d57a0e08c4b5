/*
 * Callback that hands the preference DSL's screen builder or category builder to
 * LibrariesPreferencesScreen, with the captured screen first. Kind 0 selects buildScreen and every
 * other kind selects buildCategory.
 */
package preferences;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.LibrariesPreferencesScreen;

import kotlin.jvm.functions.Function1;

public final class LibrariesPreferencesDispatcher implements Function1 {
    public final int kind;
    public final LibrariesPreferencesScreen screen;

    public LibrariesPreferencesDispatcher(LibrariesPreferencesScreen librariesPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = librariesPreferencesScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The default case takes every non-zero kind, so the argument must then be an
        // OptionsCategory or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                OptionsScreen optionsScreen = (OptionsScreen) obj;
                return LibrariesPreferencesScreen.buildScreen(this.screen, optionsScreen);
            default:
                OptionsCategory optionsCategory = (OptionsCategory) obj;
                return LibrariesPreferencesScreen.buildCategory(this.screen, optionsCategory);
        }
    }
}
