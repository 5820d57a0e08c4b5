package org.daldano.androidtv.ui.startup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.ui.background.AppBackgroundKt;

/**
 * Holds composable lambdas built once, so each call site reuses the same instance.
 */
public final class ComposableSingletons$StartupActivityKt {
    public static final ComposableSingletons$StartupActivityKt INSTANCE = new ComposableSingletons$StartupActivityKt();
    /**
     * Created once in a static field, so recompositions receive an identical lambda object.
     */
    private static Function2 background = new ComposableLambdaImpl(-2015800572, false, new Function2<Composer, Integer, Unit>() {
        public Unit invoke(Composer composer, Integer changed) {
            return ComposableSingletons$StartupActivityKt.backgroundContent(composer, changed);
        }
    });

    public final Function2 getBackground() {
        return background;
    }

    private static final Unit backgroundContent(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 (the skip case). Otherwise the
        // composer skips to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes 0 as the changed flags for AppBackground.
            AppBackgroundKt.AppBackground(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
