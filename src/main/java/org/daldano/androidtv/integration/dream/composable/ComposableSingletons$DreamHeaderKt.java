package org.daldano.androidtv.integration.dream.composable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import org.daldano.androidtv.ui.shared.toolbar.ChyloNavKt;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$DreamHeaderKt {
    public static final ComposableSingletons$DreamHeaderKt INSTANCE = new ComposableSingletons$DreamHeaderKt();

    /** The header's clock, while it shows. */
    public static Object lambda_1(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ChyloNavKt.ToolbarClock(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
