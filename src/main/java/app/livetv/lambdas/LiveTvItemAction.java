/*
 * One-argument function over a captured Map. Kind 0 passes the map and a BaseItemDto to
 * channelHubEvents, and any other kind passes the map and a HubFeed to hubFeedEvents.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubFeed;
import org.daldano.sdk.model.api.BaseItemDto;

public final class LiveTvItemAction implements Function1 {
    public final int kind;
    public final Map map;

    public LiveTvItemAction(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the kind, because the cast runs inside the chosen branch.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.channelHubEvents(map,
                        (BaseItemDto) obj);
            default:
                return ChyloSportsHubKt.hubFeedEvents(map,
                        (HubFeed) obj);
        }
    }
}
