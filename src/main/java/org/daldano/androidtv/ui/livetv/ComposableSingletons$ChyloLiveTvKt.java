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

    /** The opened group's spinner, while its channels load. */
    public static Object lambda_3(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ChyloLiveTvKt.LiveLoadingMark(false, composer, 0);
        return Unit.INSTANCE;
    }

    /** The channel list's small spinner, until what is on now arrives. */
    public static Object lambda_4(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ChyloLiveTvKt.LiveLoadingMark(true, composer, 0);
        return Unit.INSTANCE;
    }

    /** The preview tile's live mark, while the preview plays. */
    public static Object lambda_6(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        ChyloLiveTvKt.LivePreviewMark(composer, 0);
        return Unit.INSTANCE;
    }

    /** The sports hub rail's title. */
    public static Object RailTitle$lambda$1(String title, Composer composer, Integer changed) {
        return ChyloSportsHubKt.railTitleText(title, composer, changed);
    }
}
