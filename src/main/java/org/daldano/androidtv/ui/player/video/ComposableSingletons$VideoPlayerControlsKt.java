package org.daldano.androidtv.ui.player.video;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$VideoPlayerControlsKt {
    public static final ComposableSingletons$VideoPlayerControlsKt INSTANCE = new ComposableSingletons$VideoPlayerControlsKt();

    public static Object lambda_1(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_2(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_3(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_4(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_6(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
