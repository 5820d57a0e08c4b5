/*
 * Packs the live TV list-building callbacks into one Kotlin one-argument function that has eight
 * untyped slots. Each constructor fills the slots in its own order. The two typed constructors fix
 * kind at 1 or 2, while the general constructor takes kind from the caller. invoke casts every
 * slot back to the type its branch expects and forwards the slots, with the argument, to the
 * target for that kind. Kinds 0 to 2 receive a LazyListScope, and the remaining kinds receive a
 * BaseItemDto together with eight state holders.
 */
package app.livetv.lambdas;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.sdk.model.api.BaseItemDto;

import org.daldano.sdk.api.client.ApiClient;

public final class LiveTvBigAction implements Function1 {
    public final int kind;
    // The runtime type of each field depends on kind.
    public final Object items;
    public final Object name;
    public final Object map;
    public final Object keys;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 2 layout: the four functions go to first through fourth, the label to name and the
     * string array to keys. invoke case 2 reads them back from those same slots.
     */
    public LiveTvBigAction(Function1 first, Function1 second,
            Function1 third, Function1 fourth, String name,
            HashMap map, List items, String[] keys) {
        this.kind = 2;
        this.items = items;
        this.name = name;
        this.map = map;
        this.keys = keys;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * General layout for kind 0 or 3 and above. Arguments five to eight go to third, fourth, first
     * and second, in that order. For kind 0 the arguments must be List, HashMap, ApiClient,
     * Map, UUID and UUID[], followed by two OneArgFunctions.
     */
    public LiveTvBigAction(Object items, Object map,
            Object name, Object keys, Object third, Object fourth, Object first,
            Object second, int kind) {
        this.kind = kind;
        this.items = items;
        this.map = map;
        this.name = name;
        this.keys = keys;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 layout swaps two slots compared with kind 2: the Map lands in keys and the string
     * array in name. For that reason, invoke case 1 casts name back to String[] and keys to Map.
     */
    public LiveTvBigAction(List list,
            Map map, HashMap hashMap, String[] strArr, Function1 function1,
            Function1 function12, Function1 function13, Function1 function14) {
        this.kind = 1;
        this.items = list;
        this.keys = map;
        this.map = hashMap;
        this.name = strArr;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        // A constructor and a branch must agree on the slot layout. If the general constructor is
        // given kind 1 or 2 with objects of other types, the casts in that branch throw
        // ClassCastException.
        switch (kind) {
            case 0:
                // Kind 0 reads name as the ApiClient, and third and fourth as the UUID and the
                // UUID array. This matches the argument order of the general constructor.
                List list = (List) items;
                HashMap hashMap = (HashMap) map;
                ApiClient profileOptions = (ApiClient) name;
                Map channelMap = (Map) keys;
                UUID uuid = (UUID) third;
                UUID[] uuidArr = (UUID[]) fourth;
                Function1 function1 = (Function1) first;
                Function1 function12 = (Function1) second;
                return ChyloLiveTvKt.channelListContent(list, hashMap,
                        profileOptions, channelMap,
                        uuid, uuidArr,
                        function1,
                        function12,
                        (LazyListScope) obj);
            case 1:
                List list2 = (List) items;
                Map map2 = (Map) keys;
                HashMap hashMap2 = (HashMap) map;
                String[] strArr = (String[]) name;
                Function1 function13 = (Function1) first;
                Function1 function14 = (Function1) second;
                return ChyloLiveTvKt.groupRowContent(list2, map2,
                        hashMap2, strArr,
                        function13, function14,
                        (Function1) third,
                        (Function1) fourth,
                        (LazyListScope) obj);
            case 2:
                List list3 = (List) items;
                String str = (String) name;
                HashMap hashMap3 = (HashMap) map;
                String[] strArr2 = (String[]) keys;
                Function1 function15 = (Function1) first;
                Function1 function16 = (Function1) second;
                // Same call shape as kind 1, but with a single String label taken from name where
                // kind 1 passes the Map.
                return ChyloLiveTvKt.labeledGroupRowContent(list3, str,
                        hashMap3, strArr2,
                        function15, function16,
                        (Function1) third,
                        (Function1) fourth,
                        (LazyListScope) obj);
            // Every field except third must hold a MutableState here. third holds a MutableIntState, and
            // the argument must be a BaseItemDto.
            default:
                // Kind is supplied by the general constructor here, so any kind of 3 or more, or
                // below 0, takes this branch.
                MutableState itemState = (MutableState) items;
                MutableState itemState2 = (MutableState) map;
                return ChyloLiveTvKt.onItemLoaded(itemState,
                        itemState2, (MutableState) name, (MutableState) keys, (MutableIntState) third,
                        (MutableState) fourth,
                        (MutableState) first,
                        (MutableState) second,
                        (BaseItemDto) obj);
        }
    }
}
