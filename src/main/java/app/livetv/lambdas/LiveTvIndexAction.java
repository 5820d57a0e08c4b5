/*
 * One-argument function that receives an Integer and passes it, with the captured MutableIntState,
 * to setSelectedIndex for kind 0 or to setFocusedIndex otherwise.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvIndexAction implements Function1 {
    public final int kind;
    public final MutableIntState value;

    public LiveTvIndexAction(MutableIntState itemRef, int kind) {
        this.kind = kind;
        this.value = itemRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Unboxed before the switch, so a null or non-Integer argument throws whichever kind is
        // set.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.setSelectedIndex(value,
                        intValue);
            default:
                return ChyloLiveTvKt.setFocusedIndex(value,
                        intValue);
        }
    }
}
