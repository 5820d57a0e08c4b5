package app.livetv.lambdas;

import functions.ZeroArgFunction;
import functions.OneArgFunction;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubFeed;

public final class LiveTvFeedThunk implements ZeroArgFunction {
    public final int kind;
    public final OneArgFunction callback;
    public final HubFeed feed;

    public LiveTvFeedThunk(OneArgFunction function1,
            HubFeed hubFeed, int i) {
        this.kind = i;
        this.callback = function1;
        this.feed = hubFeed;
    }

    @Override
    public final Object invoke() {
        // Both kinds pass callback, then feed. Kind 0 calls openHubFeedItem and any other kind
        // calls openHubFeed.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.openHubFeedItem(callback, feed);
            default:
                return ChyloSportsHubKt.openHubFeed(callback, feed);
        }
    }
}
