package org.daldano.androidtv.ui.playback.stillwatching;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$StillWatchingFragmentKt {
    public static final ComposableSingletons$StillWatchingFragmentKt INSTANCE = new ComposableSingletons$StillWatchingFragmentKt();

    public static Object lambda_1(RowScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_2(RowScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
