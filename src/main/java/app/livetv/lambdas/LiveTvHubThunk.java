/*
 * Zero-argument action over a captured callback and HubEvent. Kind 0 calls the open handler, 1 the
 * focus handler, and any other kind the long-press handler.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

public final class LiveTvHubThunk implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final HubEvent event;

    public LiveTvHubThunk(Function1 callback,
            HubEvent hubEvent,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        event = hubEvent;
    }

    @Override
    public final Object invoke() {
        // A negative kind also reaches the long-press branch.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.openHubEvent(callback, event);
            case 1:
                return ChyloLiveTvKt.focusHubEvent(callback, event);
            default:
                return ChyloLiveTvKt.longPressHubEvent(callback, event);
        }
    }
}
