/*
 * Zero-argument supplier that reads one of three values from a CustomizationPreferencesScreen,
 * chosen by the kind code given at construction. The value comes back as an untyped Object,
 * straight from the screen's static accessor.
 */
package preferences;

import org.daldano.androidtv.ui.preference.screen.CustomizationPreferencesScreen;

import kotlin.jvm.functions.Function0;

public final class CustomizationGetter implements Function0 {
    public final int kind;
    public final CustomizationPreferencesScreen screen;

    public CustomizationGetter(CustomizationPreferencesScreen customizationPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = customizationPreferencesScreen;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps to firstValue and 1 to secondValue. Every other kind, negatives included,
        // maps to thirdValue.
        switch (this.kind) {
            case 0:
                CustomizationPreferencesScreen customizationPreferencesScreen = this.screen;
                return CustomizationPreferencesScreen.firstValue(customizationPreferencesScreen);
            case 1:
                CustomizationPreferencesScreen customizationPreferencesScreen2 = this.screen;
                return CustomizationPreferencesScreen.secondValue(customizationPreferencesScreen2);
            default:
                CustomizationPreferencesScreen customizationPreferencesScreen3 = this.screen;
                return CustomizationPreferencesScreen.thirdValue(customizationPreferencesScreen3);
        }
    }
}
