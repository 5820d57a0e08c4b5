/*
 * Puts three value providers on DisplayPreferencesScreen behind one no-argument Function0, and the
 * constructor's selector chooses which provider invoke calls for the stored screen.
 */
package app.callbacks;

import org.daldano.androidtv.ui.browsing.DisplayPreferencesScreen;

/** No-arg callback forwarding to the display preferences screen, picked by selector. */
public final class DisplayPreferencesSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Selectors 0 and 1 pick the first two providers; every other value, not only 2, falls
        // through to provideThirdValue.
        switch (this.selector) {
            case 0:
                return DisplayPreferencesScreen.provideFirstValue(this.screen);
            case 1:
                return DisplayPreferencesScreen.provideSecondValue(this.screen);
            default:
                return DisplayPreferencesScreen.provideThirdValue(this.screen);
        }
    }

    public final DisplayPreferencesScreen screen;
    public final int selector;
    public DisplayPreferencesSupplier(DisplayPreferencesScreen screen, int selector) {
        this.screen = screen;
        this.selector = selector;
    }
}
