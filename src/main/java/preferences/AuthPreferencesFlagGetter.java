/*
 * Zero-argument callback that reports one of two boolean conditions of an AuthPreferencesScreen,
 * chosen by the kind code fixed at construction, and boxes the answer as a Boolean.
 */
package preferences;

import kotlin.jvm.functions.Function0;

import org.daldano.androidtv.ui.preference.screen.AuthPreferencesScreen;

public final class AuthPreferencesFlagGetter implements Function0 {
    public final AuthPreferencesScreen screen;
    public final int kind;

    public AuthPreferencesFlagGetter(AuthPreferencesScreen authPreferencesScreen, int kind) {
        this.kind = kind;
        this.screen = authPreferencesScreen;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads firstCondition, and every other kind, not only 1, falls through to
        // secondCondition.
        switch (this.kind) {
            case 0:
                AuthPreferencesScreen authPreferencesScreen = this.screen;
                return Boolean.valueOf(AuthPreferencesScreen.firstCondition(authPreferencesScreen));
            default:
                AuthPreferencesScreen authPreferencesScreen2 = this.screen;
                return Boolean.valueOf(AuthPreferencesScreen.secondCondition(authPreferencesScreen2));
        }
    }
}
