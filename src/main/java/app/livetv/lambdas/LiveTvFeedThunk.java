/*
 * Zero-argument action that calls one of two open functions with the captured callback and
 * HubFeed. Kind 0 uses the live TV one and any other kind uses the sports hub one.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubFeed;

public final class LiveTvFeedThunk implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final HubFeed feed;

    public LiveTvFeedThunk(Function1 callback,
            HubFeed hubFeed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.feed = hubFeed;
    }

    @Override
    public final Object invoke() {
        // Nothing is read from the caller, so the call depends only on the values fixed at
        // construction.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.openHubFeedItem(callback, feed);
            default:
                return ChyloSportsHubKt.openHubFeed(callback, feed);
        }
    }
}
