package app.livetv.lambdas;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import org.daldano.androidtv.ui.base.CircularProgressIndicatorKt;
import org.daldano.androidtv.ui.livetv.ChyloSportsHubKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

/**
 * Two-argument callback whose target is chosen by kind. subject holds a HubEvent for kinds 0 and 1
 * and a Modifier for every other kind.
 */
public final class HubEventBinder2 implements Function2 {
    public final int kind;
    public final Object subject;
    public final int index;
    public final long timeMillis;
    public final int count;

    /**
     * Only kinds 0 and 1 fit this constructor. Any other value reaches the default branch, which
     * casts subject to Modifier.
     */
    public HubEventBinder2(HubEvent hubEvent, int index, long timeMillis, int count,
            int kind) {
        this.kind = kind;
        this.subject = hubEvent;
        this.index = index;
        this.timeMillis = timeMillis;
        this.count = count;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch.
     */
    public HubEventBinder2(long timeMillis,
            Modifier channelSource, int index, int count) {
        this.kind = 2;
        this.timeMillis = timeMillis;
        this.subject = channelSource;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed in every branch, so a null second argument throws NullPointerException.
        switch (kind) {
            case 0:
                return ChyloSportsHubKt.hubEventTile((HubEvent) subject, index,
                        timeMillis, count, (Composer) obj,
                        ((Integer) obj2).intValue());
            case 1:
                return ChyloSportsHubKt.hubEventBadge((HubEvent) subject, index,
                        timeMillis, count, (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return CircularProgressIndicatorKt.circularProgressIndicatorContent(timeMillis,
                        (Modifier) subject, index, count,
                        (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
