package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.LicensesScreen;

/**
 * kind 0 builds the screen from an OptionsScreen, and any other value builds a category.
 * The argument must match the chosen value, or the cast throws ClassCastException.
 */
public final class LicensesScreenCallback implements Function1 {
    public final LicensesScreen screen;
    public final int kind;

    public LicensesScreenCallback(LicensesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LicensesScreen screen = this.screen;
        switch (i) {
            case 0:
                return LicensesScreen.buildScreen(screen, (OptionsScreen) obj);
            default:
                return LicensesScreen.buildCategory(screen, (OptionsCategory) obj);
        }
    }
}
