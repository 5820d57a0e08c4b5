/*
 * Four-argument lazy-list item callback for grouped channel cards. It captures the item list, a
 * lookup HashMap, a key array, four functions and one extra value whose type depends on kind. It
 * forwards them with the caller's LazyItemScope, Integer, Composer and Integer to
 * labeledGroupCardItem or groupCardItem.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvMapAction implements Function4 {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    /**
     * Holds a String for kind 0 and a Map for kind 1; invoke casts it back to match.
     */
    public final Object label;
    public final Function1 fourth;

    /**
     * This constructor fixes kind 0 and stores the String in label.
     */
    public LiveTvMapAction(Function1 first,
            Function1 second, Function1 third, Function1 fourth,
            String label, HashMap lookup, List items, String[] keys) {
        this.kind = 0;
        this.items = items;
        this.lookup = lookup;
        this.keys = keys;
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = label;
        this.fourth = fourth;
    }

    /**
     * This constructor fixes kind 1 and stores the Map in label, so the default branch casts it
     * back to Map.
     */
    public LiveTvMapAction(List items,
            Map map, HashMap lookup, String[] keys, Function1 first,
            Function1 second, Function1 third, Function1 fourth) {
        this.kind = 1;
        this.items = items;
        this.label = map;
        this.lookup = lookup;
        this.keys = keys;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both Integer arguments are unboxed, so a null for either throws NullPointerException
        // before the target runs.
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
