package app.livetv.lambdas;

import functions.FourArgFunction;
import functions.OneArgFunction;

import app.dispatch.ConnectState;

import layout.FocusState;

import java.util.HashMap;
import java.util.List;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * Four-argument callback for a channel row. Both branches pass the same captured fields in the
 * same order, so kind only picks the list row (0) or the grid row (any other value).
 */
public final class LiveTvQuadAction implements FourArgFunction {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final OneArgFunction first;
    public final OneArgFunction second;
    public final OneArgFunction third;
    public final OneArgFunction fourth;

    public LiveTvQuadAction(List list, HashMap hashMap, String[] strArr,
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as FocusState, Integer, ConnectState, Integer in that order. A null
        // Integer throws on unboxing.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.channelListRow(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (FocusState) obj, ((Integer) obj2).intValue(), (ConnectState) obj3, ((Integer) obj4).intValue());
            default:
                return ChyloLiveTvKt.channelGridRow(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (FocusState) obj, ((Integer) obj2).intValue(), (ConnectState) obj3, ((Integer) obj4).intValue());
        }
    }
}
