/*
 * Bundles the callbacks that build and bind the guide options screen into one Kotlin one-argument
 * function. Kind selects the step: 0 builds the screen, 1 and 2 fill categories, 3 to 5 configure
 * an enum item or one of two checkboxes, 6 binds the channel order, and any other kind saves it.
 * The captured screen is passed first to every target, followed by the argument cast to that
 * step's type.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.preference.constant.LiveTvChannelOrder;
import org.daldano.androidtv.ui.livetv.GuideOptionsScreen;
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder;
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen;

public final class GuideOptionsScreenAction implements Function1 {
    public final int kind;
    public final GuideOptionsScreen screen;

    public GuideOptionsScreenAction(
            GuideOptionsScreen guideOptionsScreen,
            int kind) {
        this.kind = kind;
        this.screen = guideOptionsScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its target needs, so a kind paired with the
        // wrong argument throws ClassCastException. For example, kind 3 given an
        // OptionsItemCheckbox fails at the cast to OptionsItemEnum.
        switch (kind) {
            case 0:
                return GuideOptionsScreen.buildOptionsScreen(screen,
                        (OptionsScreen) obj);
            case 1:
                return GuideOptionsScreen.buildChannelsCategory(screen,
                        (OptionsCategory) obj);
            case 2:
                return GuideOptionsScreen.buildDisplayCategory(screen,
                        (OptionsCategory) obj);
            case 3:
                return GuideOptionsScreen.buildOrderEnumItem(screen,
                        (OptionsItemEnum) obj);
            case 4:
                return GuideOptionsScreen.buildVisibilityCheckbox(screen,
                        (OptionsItemCheckbox) obj);
            case 5:
                return GuideOptionsScreen.buildHighlightCheckbox(screen,
                        (OptionsItemCheckbox) obj);
            case 6:
                return GuideOptionsScreen.bindChannelOrder(screen,
                        (OptionsBinder.Builder) obj);
            // Every kind of 7 or more, and any negative kind, lands here and treats the argument
            // as a LiveTvChannelOrder.
            default:
                return GuideOptionsScreen.saveChannelOrder(screen,
                        (LiveTvChannelOrder) obj);
        }
    }
}
