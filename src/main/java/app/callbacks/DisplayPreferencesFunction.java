/*
 * Serves as one Function1 class for six option-building callbacks on DisplayPreferencesScreen: the
 * selector fixed at construction picks which static builder runs, invoke casts its single argument
 * to the options type that builder takes, and the builder's result is returned unchanged.
 */
package app.callbacks;

import org.daldano.androidtv.ui.browsing.DisplayPreferencesScreen;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;

/** One-argument options builder callback for the display preferences screen, picked by selector. */
public final class DisplayPreferencesFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object option) {
        // Selectors 0 to 4 map to the screen, category and three enum builders, and any other
        // value reaches the checkbox builder, so the argument's runtime type must match the
        // selector or the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DisplayPreferencesScreen.buildScreen(this.screen, (OptionsScreen)option);
            case 1:
                return DisplayPreferencesScreen.buildCategory(this.screen, (OptionsCategory)option);
            case 2:
                return DisplayPreferencesScreen.buildFirstEnum(this.screen, (OptionsItemEnum)option);
            case 3:
                return DisplayPreferencesScreen.buildSecondEnum(this.screen, (OptionsItemEnum)option);
            case 4:
                return DisplayPreferencesScreen.buildThirdEnum(this.screen, (OptionsItemEnum)option);
            default:
                return DisplayPreferencesScreen.buildCheckbox(this.screen, (OptionsItemCheckbox)option);
        }
    }

    public final DisplayPreferencesScreen screen;
    public final int selector;
    public DisplayPreferencesFunction(DisplayPreferencesScreen screen, int selector) {
        this.screen = screen;
        this.selector = selector;
    }
}
