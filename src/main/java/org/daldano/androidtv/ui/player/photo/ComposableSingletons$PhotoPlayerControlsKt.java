package org.daldano.androidtv.ui.player.photo;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import org.daldano.androidtv.R;

/**
 * The file's capture-free composable lambdas, built once.
 */
public final class ComposableSingletons$PhotoPlayerControlsKt {
    public static final ComposableSingletons$PhotoPlayerControlsKt INSTANCE = new ComposableSingletons$PhotoPlayerControlsKt();

    /** The "previous" control's icon and label. */
    public static Object lambda_1(ColumnScope scope, Composer composer, Integer changed) {
        PhotoPlayerControlsKt.PhotoPlayerControl(R.drawable.ic_previous, R.string.lbl_prev_item, composer, 0);
        return Unit.INSTANCE;
    }

    /** The "next" control's icon and label. */
    public static Object lambda_2(ColumnScope scope, Composer composer, Integer changed) {
        PhotoPlayerControlsKt.PhotoPlayerControl(R.drawable.ic_next, R.string.lbl_next_item, composer, 0);
        return Unit.INSTANCE;
    }
}
