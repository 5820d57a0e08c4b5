package app.livetv.lambdas;

import functions.ZeroArgFunction;

import selection.LiveTvSource;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvSupplierThunk implements ZeroArgFunction {
    public final int kind;
    public final LiveTvSource source;

    public LiveTvSupplierThunk(LiveTvSource liveTvSource,
            int i) {
        this.kind = i;
        this.source = liveTvSource;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the source. Every other kind refreshes it.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.readLiveTvSource(source);
            default:
                return ChyloLiveTvKt.refreshLiveTvSource(source);
        }
    }
}
