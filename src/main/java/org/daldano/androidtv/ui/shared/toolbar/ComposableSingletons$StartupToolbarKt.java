package org.daldano.androidtv.ui.shared.toolbar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$StartupToolbarKt {
    public static final ComposableSingletons$StartupToolbarKt INSTANCE = new ComposableSingletons$StartupToolbarKt();

    private static final Function3 lambda$1 = new Function3<RowScope, Composer, Integer, Unit>() {
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            lambda_1(scope, composer, changed);
            return Unit.INSTANCE;
        }
    };

    /** The help button's label. */
    public final Function3 getLambda_1() {
        return lambda$1;
    }

    public static Object lambda_1(RowScope scope, Composer composer, Integer changed) {
        StartupToolbarKt.HelpLabel(composer, 0);
        return Unit.INSTANCE;
    }

    /** The settings button's label. */
    public static Object lambda_2(RowScope scope, Composer composer, Integer changed) {
        StartupToolbarKt.SettingsLabel(composer, 0);
        return Unit.INSTANCE;
    }
}
