/*
 * Holds the Still Watching screen's two answer labels as static composable lambdas. Each lambda
 * calls one label composable and ignores its row scope and change flags.
 */
package org.daldano.androidtv.ui.playback.stillwatching;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$StillWatchingFragmentKt {
    /**
     * This is the only instance.
     */
    public static final ComposableSingletons$StillWatchingFragmentKt INSTANCE = new ComposableSingletons$StillWatchingFragmentKt();

    /** The yes button's label. */
    public static Object lambda_1(RowScope scope, Composer composer, Integer changed) {
        // The composer comes from the caller, and 0 marks no changed arguments.
        StillWatchingFragmentKt.YesLabel(composer, 0);
        // Returning Unit.INSTANCE lets the lambda fit a function type that returns Object.
        return Unit.INSTANCE;
    }

    /** The no button's label. */
    public static Object lambda_2(RowScope scope, Composer composer, Integer changed) {
        // The same call shape as lambda_1, with the no label drawn instead.
        StillWatchingFragmentKt.NoLabel(composer, 0);
        return Unit.INSTANCE;
    }
}
