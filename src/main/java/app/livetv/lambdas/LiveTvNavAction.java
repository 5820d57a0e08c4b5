package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import android.view.KeyEvent;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;

/**
 * Routes a key event to one of four handlers by kind. Kinds 0 to 2 go to the live TV
 * handlers; 3 and any other value go to the sports hub handler.
 */
public final class LiveTvNavAction implements Function1 {
    public final int kind;
    public final Function0 action;
    public final State state;

    public LiveTvNavAction(Function0 action,
            State itemState, int kind) {
        this.kind = kind;
        this.action = action;
        state = itemState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.handleChannelSelection(action, state,
                        (KeyEvent) obj);
            case 1:
                return ChyloLiveTvKt.handleProgramSelection(action, state,
                        (KeyEvent) obj);
            case 2:
                return ChyloLiveTvKt.handleGuideSelection(action, state,
                        (KeyEvent) obj);
            default:
                return ChyloSportsHubKt.handleSportsHubSelection(action, state,
                        (KeyEvent) obj);
        }
    }
}
