package app.livetv.lambdas;

import functions.OneArgFunction;

import guide.ChannelInfo;

import java.util.HashMap;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvMapFunction implements OneArgFunction {
    public final int kind;
    public final HashMap map;

    public LiveTvMapFunction(HashMap hashMap, int i) {
        this.kind = i;
        this.map = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // All kinds look up the same map by ChannelInfo. Kind 0 yields the channel, 1 its number,
        // and any other kind its name.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.channelFromMap(map,
                        (ChannelInfo) obj);
            case 1:
                return ChyloLiveTvKt.channelNumberFromMap(map,
                        (ChannelInfo) obj);
            default:
                return ChyloLiveTvKt.channelNameFromMap(map,
                        (ChannelInfo) obj);
        }
    }
}
