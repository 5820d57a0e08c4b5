/*
 * Zero-argument action over a key array, a HubEvent, three functions and an int. It calls
 * chooseHubEvent for kind 0 and confirmHubEvent for any other kind, passing the same six values.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.androidtv.ui.livetv.HubEvent;

public final class LiveTvSportsThunk implements Function0 {
    public final int kind;
    public final String[] keys;
    public final HubEvent event;
    public final Function1 first;
    public final Function1 second;
    public final int index;
    public final Function1 third;

    public LiveTvSportsThunk(String[] keys, HubEvent hubEvent,
            Function1 first, Function1 second, int index,
            Function1 third, int kind) {
        // The constructor takes index before third, matching the order in which invoke passes them
        // on.
        this.kind = kind;
        this.keys = keys;
        event = hubEvent;
        this.first = first;
        this.second = second;
        this.index = index;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals before the switch. Both branches then pass them in the same
        // order, with the int between the second and the third function.
        int i = kind;
        int i2 = index;
        Function1 function1 = third;
        String[] strArr = keys;
        HubEvent hubEvent = event;
        Function1 function12 = first;
        Function1 function13 = second;
        switch (i) {
            case 0:
                return ChyloLiveTvKt.chooseHubEvent(strArr,
                        hubEvent, function12,
                        function13, i2, function1);
            default:
                return ChyloLiveTvKt.confirmHubEvent(strArr,
                        hubEvent, function12,
                        function13, i2, function1);
        }
    }
}
