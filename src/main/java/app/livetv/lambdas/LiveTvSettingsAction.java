package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.HashMap;
import java.util.List;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * Single-argument counterpart of the channel row callbacks. It takes a LazyListScope and passes the
 * same seven captured fields, in the same order, to either the list (kind 0) or the grid (any
 * other kind).
 */
public final class LiveTvSettingsAction implements Function1 {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Function1 fourth;

    public LiveTvSettingsAction(List list, HashMap hashMap, String[] strArr,
            Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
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
                return ChyloLiveTvKt.hubRailContent(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (LazyListScope) obj);
            default:
                return ChyloLiveTvKt.hubGridContent(items,
                        lookup, keys,
                        first, second, third,
                        fourth,
                        (LazyListScope) obj);
        }
    }
}
