package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

/**
 * label holds a String when kind is 0 and a Map when kind is 1. Each constructor fixes kind to
 * match, so the casts in invoke hold.
 */
public final class LiveTvMapAction implements Function4 {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Object label;
    public final Function1 fourth;

    /**
     * Parameter order differs from field order. The String becomes label and kind is fixed at 0.
     */
    public LiveTvMapAction(Function1 function1,
            Function1 function12, Function1 function13, Function1 function14,
            String str, HashMap hashMap, List list, String[] strArr) {
        this.kind = 0;
        this.items = list;
        this.lookup = hashMap;
        this.keys = strArr;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.label = str;
        this.fourth = function14;
    }

    /**
     * The Map goes into label, not lookup, and lookup keeps the HashMap. Kind is fixed at 1.
     */
    public LiveTvMapAction(List list,
            Map map, HashMap hashMap, String[] strArr, Function1 function1,
            Function1 function12, Function1 function13, Function1 function14) {
        this.kind = 1;
        this.items = list;
        this.label = map;
        this.lookup = hashMap;
        this.keys = strArr;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.labeledGroupCardItem(items,
                        lookup, keys,
                        first,
                        second,
                        third,
                        (String) this.label,
                        fourth,
                        (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            // Here label is passed second, right after items. In the labeled row it comes after
            // third.
            default:
                return ChyloLiveTvKt.groupCardItem(items,
                        (Map) this.label,
                        lookup, keys,
                        first, second, third,
                        fourth,
                        (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
