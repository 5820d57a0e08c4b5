package app.ui.compose2;

import U.b1_2;

import kotlin.jvm.functions.Function1;

import n0.x_2;

import org.daldano.androidtv.ui.composable.ZoomBoxKt;
import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;

/**
 * Five callbacks share one payload, chosen by switchIndex. Cases 0, 2 and default expect an x_2.
 * Cases 1 and 3 expect a p0.e_2. Pairing an index with the wrong argument type throws
 * ClassCastException.
 */
public final class ZoomLiveTvLambda implements Function1 {
    public final int switchIndex;
    public final b1_2 payload;

    public ZoomLiveTvLambda(b1_2 payload, int i) {
        this.switchIndex = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object viewState) {
        switch (this.switchIndex) {
            case 0:
                Object invoke = ZoomBoxKt.zoomGraphicsLayer(this.payload, (x_2) viewState);
                return invoke;
            case 1:
                p0.e_2 liveTvItem = (p0.e_2) viewState;
                return ChyloLiveTvKt.drawStateBackground(this.payload, liveTvItem);
            case 2:
                Object invoke2 = ChyloLiveTvKt.stateGraphicsLayer(this.payload, (x_2) viewState);
                return invoke2;
            case 3:
                return ChyloLiveTvKt.drawStateOverlay(this.payload, (p0.e_2) viewState);
            // Every index above 3 lands here.
            default:
                Object invoke3 = ChyloSportsHubKt.matchCardBadge(this.payload, (x_2) viewState);
                return invoke3;
        }
    }
}
