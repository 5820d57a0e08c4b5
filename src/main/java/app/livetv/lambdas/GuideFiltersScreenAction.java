/*
 * Adapts two static builders of the guide filters screen to the Kotlin one-argument function type.
 * Kind picks which builder runs, and the captured screen is passed first to it.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.livetv.GuideFiltersScreen;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;

public final class GuideFiltersScreenAction implements Function1 {
    public final int kind;
    public final GuideFiltersScreen screen;

    public GuideFiltersScreenAction(GuideFiltersScreen guideFiltersScreen,
            int kind) {
        this.kind = kind;
        this.screen = guideFiltersScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an OptionsScreen and any other kind expects an OptionsCategory. A
        // mismatched argument throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                return GuideFiltersScreen.filtersScreenContent(screen,
                        (OptionsScreen) obj);
            default:
                return GuideFiltersScreen.filtersCategoryContent(screen,
                        (OptionsCategory) obj);
        }
    }
}
