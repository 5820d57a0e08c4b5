package app.livetv.lambdas;

import functions.OneArgFunction;

import selection.LiveTvOption;
import selection.LiveTvSelection;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * All kinds share the same flags array. Kind 0 expects a LiveTvOption; every other kind expects a
 * LiveTvSelection, and kinds 3 and above clear a flag.
 */
public final class LiveTvBooleanAction implements OneArgFunction {
    public final int kind;
    public final boolean[] flags;

    public LiveTvBooleanAction(boolean[] zArr, int i) {
        this.kind = i;
        this.flags = zArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.applyOptionFlags(flags,
                        (LiveTvOption) obj);
            case 1:
                return ChyloLiveTvKt.markSelectionFlag(flags,
                        (LiveTvSelection) obj);
            case 2:
                return ChyloLiveTvKt.toggleSelectionFlag(flags,
                        (LiveTvSelection) obj);
            default:
                return ChyloLiveTvKt.clearSelectionFlag(flags,
                        (LiveTvSelection) obj);
        }
    }
}
