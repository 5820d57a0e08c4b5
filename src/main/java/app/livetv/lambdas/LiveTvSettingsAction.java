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

    public LiveTvSettingsAction(List items, HashMap lookup, String[] keys,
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
