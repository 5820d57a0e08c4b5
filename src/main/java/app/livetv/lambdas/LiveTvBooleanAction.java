package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusState;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * All kinds share the same flags array. Kind 0 expects a FocusState; every other kind expects a
 * KeyEvent, and kinds 3 and above clear a flag.
 */
public final class LiveTvBooleanAction implements Function1 {
    public final int kind;
    public final boolean[] flags;

    public LiveTvBooleanAction(boolean[] flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.applyOptionFlags(flags,
                        (FocusState) obj);
            case 1:
                return ChyloLiveTvKt.markSelectionFlag(flags,
                        (KeyEvent) obj);
            case 2:
                return ChyloLiveTvKt.toggleSelectionFlag(flags,
                        (KeyEvent) obj);
            default:
                return ChyloLiveTvKt.clearSelectionFlag(flags,
                        (KeyEvent) obj);
        }
    }
}
