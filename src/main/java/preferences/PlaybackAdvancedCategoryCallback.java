/*
 * Pairs a PlaybackAdvancedPreferencesScreen with an OptionsCategory in a Function1, so the options
 * DSL can configure an action or one of two item lists inside that category. Kind 0 takes an
 * OptionsAction, and any other value takes an OptionsItemList.
 */
package preferences;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.preference.dsl.OptionsAction;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemList;
import org.daldano.androidtv.ui.preference.screen.PlaybackAdvancedPreferencesScreen;

public final class PlaybackAdvancedCategoryCallback implements Function1 {
    public final OptionsCategory category;
    public final PlaybackAdvancedPreferencesScreen screen;
    public final int kind;

    /**
     * The two-argument form fixes kind at 2, which invoke sends to the second list.
     */
    public PlaybackAdvancedCategoryCallback(PlaybackAdvancedPreferencesScreen screen, OptionsCategory category) {
        this.kind = 2;
        this.category = category;
        this.screen = screen;
    }

    /**
     * Callers choose kind here, and values other than 0 and 1 behave like the two-argument form.
     */
    public PlaybackAdvancedCategoryCallback(PlaybackAdvancedPreferencesScreen screen, OptionsCategory category, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PlaybackAdvancedPreferencesScreen screen = this.screen;
        OptionsCategory category = this.category;
        // The action method takes the screen before the category, while both list methods take the
        // category first, so argument order differs by branch.
        switch (i) {
            case 0:
                return PlaybackAdvancedPreferencesScreen.configureAction(screen, category, (OptionsAction) obj);
            case 1:
                return PlaybackAdvancedPreferencesScreen.configureFirstList(category, screen, (OptionsItemList) obj);
            default:
                return PlaybackAdvancedPreferencesScreen.configureSecondList(category, screen, (OptionsItemList) obj);
        }
    }
}
