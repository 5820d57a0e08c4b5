package org.daldano.androidtv.ui.search.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$SearchVoiceInputKt {
    public static final ComposableSingletons$SearchVoiceInputKt INSTANCE = new ComposableSingletons$SearchVoiceInputKt();

    /** The voice button's microphone and label. */
    public static Object lambda_1(ColumnScope scope, Composer composer, Integer changed) {
        SearchVoiceInputKt.SearchVoiceLabel(composer, 0);
        return Unit.INSTANCE;
    }
}
