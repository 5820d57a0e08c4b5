package org.daldano.androidtv.ui.shared;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The file's capture-free composable lambdas, built once, so each call site reuses the same instance.
 */
public final class ComposableSingletons$ChyloLoadingKt {
    public static final ComposableSingletons$ChyloLoadingKt INSTANCE = new ComposableSingletons$ChyloLoadingKt();

    private static final Function2 lambda$1 = new ComposableLambdaImpl(-1478517093, false, new Function2<Composer, Integer, Unit>() {
        public Unit invoke(Composer composer, Integer changed) {
            ChyloLoadingKt.HomeShapes(composer, 0);
            return Unit.INSTANCE;
        }
    });

    private static final Function2 lambda$3 = new ComposableLambdaImpl(1405274190, false, new Function2<Composer, Integer, Unit>() {
        public Unit invoke(Composer composer, Integer changed) {
            ChyloLoadingKt.LiveShapes(composer, 0);
            return Unit.INSTANCE;
        }
    });

    /** The home page's skeleton. */
    public final Function2 getLambda_1() {
        return lambda$1;
    }

    /** The boot overlay's logo screen, while it shows. */
    public static Object lambda_2(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ChyloLoadingKt.LogoScreen(composer, 0);
        return Unit.INSTANCE;
    }

    /** The live TV page's skeleton. */
    public final Function2 getLambda_3() {
        return lambda$3;
    }
}
