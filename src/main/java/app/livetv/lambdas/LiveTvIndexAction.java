package app.livetv.lambdas;

import functions.OneArgFunction;

import app.dispatch.ItemRef;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvIndexAction implements OneArgFunction {
    public final int kind;
    public final ItemRef value;

    public LiveTvIndexAction(ItemRef itemRef, int i) {
        this.kind = i;
        this.value = itemRef;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument is unboxed before the switch, so a null or non-Integer argument throws
        // whatever the kind.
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
