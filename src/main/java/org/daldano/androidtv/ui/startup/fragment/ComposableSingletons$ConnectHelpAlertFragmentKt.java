package org.daldano.androidtv.ui.startup.fragment;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The file's capture-free composable lambdas.
 */
public final class ComposableSingletons$ConnectHelpAlertFragmentKt {
    public static final ComposableSingletons$ConnectHelpAlertFragmentKt INSTANCE = new ComposableSingletons$ConnectHelpAlertFragmentKt();

    /** The "Got it" button's label. */
    public static Object lambda_1(RowScope scope, Composer composer, Integer changed) {
        ConnectHelpAlertFragmentKt.GotItLabel(composer, 0);
        return Unit.INSTANCE;
    }
}
