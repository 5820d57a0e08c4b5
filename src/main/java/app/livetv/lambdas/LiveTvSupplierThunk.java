/*
 * Zero-argument action on a captured MutableState. It calls readLiveTvSource for kind 0 and
 * refreshLiveTvSource for any other kind.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvSupplierThunk implements Function0 {
    public final int kind;
    public final MutableState source;

    public LiveTvSupplierThunk(MutableState liveTvSource,
            int kind) {
        this.kind = kind;
        this.source = liveTvSource;
    }

    @Override
    public final Object invoke() {
        // A negative kind also takes the refresh branch.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.readLiveTvSource(source);
            default:
                return ChyloLiveTvKt.refreshLiveTvSource(source);
        }
    }
}
