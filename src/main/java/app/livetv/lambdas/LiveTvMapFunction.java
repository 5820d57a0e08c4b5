package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import org.daldano.sdk.model.api.BaseItemDto;

import java.util.HashMap;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvMapFunction implements Function1 {
    public final int kind;
    public final HashMap map;

    public LiveTvMapFunction(HashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // All kinds look up the same map by BaseItemDto. Kind 0 yields the channel, 1 its number,
        // and any other kind its name.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.channelFromMap(map,
                        (BaseItemDto) obj);
            case 1:
                return ChyloLiveTvKt.channelNumberFromMap(map,
                        (BaseItemDto) obj);
            default:
                return ChyloLiveTvKt.channelNameFromMap(map,
                        (BaseItemDto) obj);
        }
    }
}
