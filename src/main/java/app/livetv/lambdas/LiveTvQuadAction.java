/*
 * Four-argument lazy item callback for hub cards. It captures the item list, a lookup map, a key
 * array and four functions. It passes all of them, unchanged and in order, with the caller's
 * scope, Integer, Composer and Integer, to hubRailCardItem for kind 0 or hubGridCardItem for any
 * other kind.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.HashMap;
import java.util.List;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;

public final class LiveTvQuadAction implements Function4 {
    public final int kind;
    public final List items;
    public final HashMap lookup;
    public final String[] keys;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final Function1 fourth;

    /**
     * Unlike LiveTvMapAction, this class takes kind from the caller, so any value other than 0
     * picks the grid card.
     */
    public LiveTvQuadAction(List items, HashMap lookup, String[] keys,
            Function1 first, Function1 second, Function1 third, Function1 fourth, int kind) {
        this.kind = kind;
        this.items = items;
        this.lookup = lookup;
        this.keys = keys;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as LazyItemScope, Integer, Composer, Integer in that order. A null
        // Integer throws on unboxing.
        switch (kind) {
            case 0:
                return ChyloLiveTvKt.hubRailCardItem(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return ChyloLiveTvKt.hubGridCardItem(items,
                        lookup, keys,
                        first, second, third, fourth,
                        (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
