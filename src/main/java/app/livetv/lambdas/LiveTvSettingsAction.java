package app.livetv.lambdas;

import functions.OneArgFunction;

import layout.ScreenState;

import java.util.HashMap;
import java.util.List;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * Single-argument counterpart of the channel row callbacks. It takes a ScreenState and passes the
 * same seven captured fields, in the same order, to either the list (kind 0) or the grid (any
 * other kind).
 */
public final class LiveTvSettingsAction implements OneArgFunction {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final OneArgFunction first;
    public final OneArgFunction second;
    public final OneArgFunction third;
    public final OneArgFunction fourth;

    public LiveTvSettingsAction(List list, HashMap hashMap, String[] strArr,
            OneArgFunction function1, OneArgFunction function12, OneArgFunction function13, OneArgFunction function14, int i) {
        this.kind = i;
        this.items = list;
        this.lookup = hashMap;
        this.keys = strArr;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.channelList(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (ScreenState) obj);
            default:
                return ChyloLiveTvKt.channelGrid(items,
                        lookup, keys,
                        first, second, third,
                        fourth,
                        (ScreenState) obj);
        }
    }
}
