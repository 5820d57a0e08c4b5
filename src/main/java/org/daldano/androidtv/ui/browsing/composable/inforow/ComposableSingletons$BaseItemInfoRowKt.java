/*
 * Eight static entry points, each drawing one fixed info-row piece. None of them uses its RowScope
 * or incoming changed argument, and each returns Unit.INSTANCE so it fits a function returning
 * Any.
 */
package org.daldano.androidtv.ui.browsing.composable.inforow;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once: the info row's fixed pieces, lambda_N drawing
 * {@code InfoRowPiece(N)}.
 */
public final class ComposableSingletons$BaseItemInfoRowKt {
    /**
     * The single shared instance, created when the class loads.
     */
    public static final ComposableSingletons$BaseItemInfoRowKt INSTANCE = new ComposableSingletons$BaseItemInfoRowKt();

    public static Object lambda_1(RowScope scope, Composer composer, Integer changed) {
        // Passes 0 as the changed mask instead of forwarding the caller's changed value.
        BaseItemInfoRowKt.InfoRowPiece(1, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_2(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(2, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_3(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(3, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_4(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(4, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_5(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(5, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_6(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(6, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_7(RowScope scope, Composer composer, Integer changed) {
        BaseItemInfoRowKt.InfoRowPiece(7, composer, 0);
        return Unit.INSTANCE;
    }

    public static Object lambda_8(RowScope scope, Composer composer, Integer changed) {
        // InfoRowPiece has no branch for 8, so 8 falls through to its else branch and draws the
        // transcode badge.
        BaseItemInfoRowKt.InfoRowPiece(8, composer, 0);
        return Unit.INSTANCE;
    }
}
