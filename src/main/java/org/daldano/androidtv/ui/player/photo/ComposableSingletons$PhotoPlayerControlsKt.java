package org.daldano.androidtv.ui.player.photo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$PhotoPlayerControlsKt {
    public static final ComposableSingletons$PhotoPlayerControlsKt INSTANCE = new ComposableSingletons$PhotoPlayerControlsKt();

    public static Object lambda_1(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Object lambda_2(ColumnScope scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
