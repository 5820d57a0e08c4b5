package app.livetv.lambdas;

import functions.ZeroArgFunction;
import functions.OneArgFunction;

import app.dispatch.ItemState;

import selection.LiveTvSelection;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;

/**
 * Routes a LiveTvSelection to one of four handlers by kind. Kinds 0 to 2 go to the live TV
 * handlers; 3 and any other value go to the sports hub handler.
 */
public final class LiveTvNavAction implements OneArgFunction {
    public final int kind;
    public final ZeroArgFunction action;
    public final ItemState state;

    public LiveTvNavAction(ZeroArgFunction function0,
            ItemState itemState, int i) {
        kind = i;
        action = function0;
        state = itemState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.handleChannelSelection(action, state,
                        (LiveTvSelection) obj);
            case 1:
                return ChyloLiveTvKt.handleProgramSelection(action, state,
                        (LiveTvSelection) obj);
            case 2:
                return ChyloLiveTvKt.handleGuideSelection(action, state,
                        (LiveTvSelection) obj);
            default:
                return ChyloSportsHubKt.handleSportsHubSelection(action, state,
                        (LiveTvSelection) obj);
        }
    }
}
