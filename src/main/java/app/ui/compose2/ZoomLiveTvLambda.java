/*
 * One Function1 type serving several layer and draw callbacks. Every case hands the same captured
 * State plus the incoming scope to a top-level function in ZoomBoxKt, ChyloLiveTvKt or
 * ChyloSportsHubKt and returns that function's result.
 */
package app.ui.compose2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import org.daldano.androidtv.ui.composable.ZoomBoxKt;
import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;

/**
 * Five callbacks share one payload, chosen by switchIndex. Cases 0, 2 and default expect a GraphicsLayerScope.
 * Cases 1 and 3 expect a DrawScope. Pairing an index with the wrong argument type throws
 * ClassCastException.
 */
public final class ZoomLiveTvLambda implements Function1 {
    public final int switchIndex;
    public final State payload;

    /**
     * The State object itself is captured, not its value, so the callee reads whatever the State
     * holds at the moment of each call.
     */
    public ZoomLiveTvLambda(State payload, int switchIndex) {
        this.switchIndex = switchIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object viewState) {
        switch (this.switchIndex) {
            case 0:
                Object invoke = ZoomBoxKt.zoomGraphicsLayer(this.payload, (GraphicsLayerScope) viewState);
                return invoke;
            case 1:
                DrawScope liveTvItem = (DrawScope) viewState;
                return ChyloLiveTvKt.drawStateBackground(this.payload, liveTvItem);
            case 2:
                Object invoke2 = ChyloLiveTvKt.stateGraphicsLayer(this.payload, (GraphicsLayerScope) viewState);
                return invoke2;
            case 3:
                return ChyloLiveTvKt.drawStateOverlay(this.payload, (DrawScope) viewState);
            // Every index other than 0 to 3, negatives included, reaches matchCardBadge.
            default:
                Object invoke3 = ChyloSportsHubKt.matchCardBadge(this.payload, (GraphicsLayerScope) viewState);
                return invoke3;
        }
    }
}
