package org.daldano.androidtv.ui.livetv;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class LiveTvLookupAction implements Function1 {

    // Selects which body invoke() runs; args, ids and userId hold different types per mode
    public final int mode;

    public final Object args;

    /**
     * Typed Serializable so it can hold either the String of mode 0 or the UUID array of mode 1.
     */
    public final Serializable ids;

    public final Object userId;

    public final LiveEntry entry;

    public final List items;

    public final HashMap focus;

    /**
     * Mode 0: args gets the String array, ids one String and userId the second list.
     */
    public LiveTvLookupAction(LiveEntry entry, String[] lastKey, String firstKey, List groups, List events, HashMap focus) {
        this.mode = 0;
        this.entry = entry;
        this.args = lastKey;
        this.ids = firstKey;
        this.items = groups;
        this.userId = events;
        this.focus = focus;
    }

    /**
     * Mode 1: args gets the LazyListState, ids a UUID array and userId a single UUID.
     */
    public LiveTvLookupAction(LiveEntry entry, LazyListState state, List channels, UUID[] lastId, UUID playing, HashMap focus) {
        this.mode = 1;
        this.entry = entry;
        this.args = state;
        this.items = channels;
        this.ids = lastId;
        this.userId = playing;
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object argument) {
        // The casts rely on mode matching the constructor that set it. items and focus serve
        // both modes unchanged.
        switch (this.mode) {
            case 0:
                String[] lastKey = (String[]) this.args;
                String firstKey = (String) this.ids;
                List events = (List) this.userId;
                return ChyloLiveTvKt.lookupByKeys(entry, lastKey, firstKey, items, events, focus, (DisposableEffectScope) argument);
            default:
                LazyListState state = (LazyListState) this.args;
                UUID[] lastId = (UUID[]) this.ids;
                UUID playing = (UUID) this.userId;
                return ChyloLiveTvKt.lookupByIds(entry, state, items, lastId, playing, focus, (DisposableEffectScope) argument);
        }
    }
}
