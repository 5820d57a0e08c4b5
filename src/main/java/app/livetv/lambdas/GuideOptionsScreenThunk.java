/*
 * Zero-argument supplier that reads one of two stored values, chosen by kind, through the captured
 * guide options screen.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.livetv.GuideOptionsScreen;

public final class GuideOptionsScreenThunk implements Function0 {
    public final int kind;
    public final GuideOptionsScreen screen;

    public GuideOptionsScreenThunk(
            GuideOptionsScreen guideOptionsScreen,
            int kind) {
        this.kind = kind;
        screen = guideOptionsScreen;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the checkbox value. Every other kind, negatives included, reads the
        // toggle value.
        switch (kind) {
            case 0:
                return GuideOptionsScreen.readCheckboxValue(screen);
            default:
                return GuideOptionsScreen.readToggleValue(screen);
        }
    }
}
