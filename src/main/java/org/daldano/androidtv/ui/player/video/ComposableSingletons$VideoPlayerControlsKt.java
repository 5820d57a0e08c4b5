/*
 * Holds the labels of the video controls' buttons as static composable lambdas. Each lambda calls
 * ControlLabel with one string resource and ignores its column scope and change flags.
 */
package org.daldano.androidtv.ui.player.video;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import org.daldano.androidtv.R;

/**
 * The file's capture-free composable lambdas, built once: the labels of the controls' buttons.
 */
public final class ComposableSingletons$VideoPlayerControlsKt {
    /**
     * This is the only instance.
     */
    public static final ComposableSingletons$VideoPlayerControlsKt INSTANCE = new ComposableSingletons$VideoPlayerControlsKt();

    /** Play. */
    public static Object lambda_1(ColumnScope scope, Composer composer, Integer changed) {
        // The label is drawn with the caller's composer and change flags of 0.
        VideoPlayerControlsKt.ControlLabel(R.string.lbl_play, composer, 0);
        return Unit.INSTANCE;
    }

    /** Rewind. */
    public static Object lambda_2(ColumnScope scope, Composer composer, Integer changed) {
        // This uses the same call shape, with the rewind string.
        VideoPlayerControlsKt.ControlLabel(R.string.rewind, composer, 0);
        return Unit.INSTANCE;
    }

    /** Fast forward. */
    public static Object lambda_3(ColumnScope scope, Composer composer, Integer changed) {
        // This uses the same call shape, with the fast-forward string.
        VideoPlayerControlsKt.ControlLabel(R.string.fast_forward, composer, 0);
        return Unit.INSTANCE;
    }

    /** Pause. */
    public static Object lambda_4(ColumnScope scope, Composer composer, Integer changed) {
        // This label replaces the play label on the same button while the video plays.
        VideoPlayerControlsKt.ControlLabel(R.string.lbl_pause, composer, 0);
        return Unit.INSTANCE;
    }

    /** From the beginning. */
    public static Object lambda_6(ColumnScope scope, Composer composer, Integer changed) {
        // This uses the same call shape, with the from-the-beginning string.
        VideoPlayerControlsKt.ControlLabel(R.string.lbl_from_beginning, composer, 0);
        return Unit.INSTANCE;
    }
}
