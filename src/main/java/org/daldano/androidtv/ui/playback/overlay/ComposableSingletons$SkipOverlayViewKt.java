package org.daldano.androidtv.ui.playback.overlay;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$SkipOverlayViewKt {
    public static final ComposableSingletons$SkipOverlayViewKt INSTANCE = new ComposableSingletons$SkipOverlayViewKt();

    /** The skip hint's label, while it shows. */
    public static Object lambda_1(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        SkipOverlayViewKt.SkipOverlayLabel(composer, 0);
        return Unit.INSTANCE;
    }
}
