package org.daldano.androidtv.ui.livetv;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.daldano.androidtv.ui.base.BaseKt;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$ChyloLiveTvKt {
    public static final ComposableSingletons$ChyloLiveTvKt INSTANCE = new ComposableSingletons$ChyloLiveTvKt();

    private static final Function2 lambda$2 = new ComposableLambdaImpl(-1190347455, false, new Function2<Composer, Integer, Unit>() {
        public Unit invoke(Composer composer, Integer changed) {
            ChyloLiveTvKt.ChyloLiveTvScreen(composer, 0);
            return Unit.INSTANCE;
        }
    });

    private static final Function2 lambda$1 = new ComposableLambdaImpl(726603014, false, new Function2<Composer, Integer, Unit>() {
        public Unit invoke(Composer composer, Integer changed) {
            BaseKt.ChyloTheme(lambda$2, composer, 0);
            return Unit.INSTANCE;
        }
    });

    /** The live TV page: the screen in the app's theme. */
    public final Function2 getLambda_1() {
        return lambda$1;
    }

    public static Object lambda_3(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_4(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_6(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object RailTitle$lambda$1(String title, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
