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

    public final HashMap options;

    /**
     * Mode 0: args gets the String array, ids one String and userId the second list.
     */
    public LiveTvLookupAction(LiveEntry liveEntry, String[] strArr, String str, List list, List list2, HashMap hashMap) {
        this.mode = 0;
        this.entry = liveEntry;
        this.args = strArr;
        this.ids = str;
        this.items = list;
        this.userId = list2;
        this.options = hashMap;
    }

    /**
     * Mode 1: args gets the LazyListState, ids a UUID array and userId a single UUID.
     */
    public LiveTvLookupAction(LiveEntry liveEntry, LazyListState source, List list, UUID[] uuidArr, UUID uuid, HashMap hashMap) {
        this.mode = 1;
        this.entry = liveEntry;
        this.args = source;
        this.items = list;
        this.ids = uuidArr;
        this.userId = uuid;
        this.options = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts rely on mode matching the constructor that set it. items and options serve
        // both modes unchanged.
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) this.args;
                String str = (String) this.ids;
                List list = (List) this.userId;
                HashMap hashMap = this.options;
                return ChyloLiveTvKt.lookupByKeys(entry, strArr, str, items, list, hashMap, (DisposableEffectScope) obj);
            default:
                LazyListState source = (LazyListState) this.args;
                UUID[] uuidArr = (UUID[]) this.ids;
                UUID uuid = (UUID) this.userId;
                HashMap hashMap2 = this.options;
                return ChyloLiveTvKt.lookupByIds(entry, source, items, uuidArr, uuid, hashMap2, (DisposableEffectScope) obj);
        }
    }
}
