package org.daldano.androidtv.integration.dream.composable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$DreamHeaderKt {
    public static final ComposableSingletons$DreamHeaderKt INSTANCE = new ComposableSingletons$DreamHeaderKt();

    public static Object lambda_1(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
