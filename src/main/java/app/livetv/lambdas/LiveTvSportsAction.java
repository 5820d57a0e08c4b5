/*
 * Composable callback for a sports hub event that keeps the event, a Modifier and two ints. On
 * each call it forwards them, with the Composer and the caller's Integer, to hubEventCard for kind
 * 0 or hubEventHeader for any other kind.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

public final class LiveTvSportsAction implements Function2 {
    public final int kind;
    public final HubEvent event;
    public final Modifier source;
    public final int index;
    public final int count;

    public LiveTvSportsAction(HubEvent hubEvent,
            Modifier channelSource, int index,
            int count, int kind) {
        this.kind = kind;
        this.event = hubEvent;
        this.source = channelSource;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The second argument must be a non-null Integer, or unboxing throws before the
                // composable is called.
                return ChyloSportsHubKt.hubEventCard(event, source, index,
                        count, (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return ChyloSportsHubKt.hubEventHeader(event, source, index,
                        count, (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
