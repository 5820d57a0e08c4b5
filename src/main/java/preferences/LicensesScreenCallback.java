package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;
import org.daldano.androidtv.ui.preference.screen.LicensesScreen;

/**
 * switch_field 0 builds the screen from an OptionsScreen, and any other value builds a category.
 * The argument must match the chosen value, or the cast throws ClassCastException.
 */
public final class LicensesScreenCallback implements Function1 {
    public final LicensesScreen screen;
    public final int switch_field;

    public LicensesScreenCallback(LicensesScreen screen, int i) {
        this.switch_field = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switch_field;
        LicensesScreen screen = this.screen;
        switch (i) {
            case 0:
                return LicensesScreen.buildScreen(screen, (OptionsScreen) obj);
            default:
                return LicensesScreen.buildCategory(screen, (OptionsCategory) obj);
        }
    }
}
