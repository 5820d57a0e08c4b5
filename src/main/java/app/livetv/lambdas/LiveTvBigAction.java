package app.livetv.lambdas;

import functions.OneArgFunction;

import app.dispatch.ItemRef;
import app.dispatch.ItemState;

import layout.ScreenState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.daldano.androidtv.ui.livetv.ChyloLiveTvKt;
import org.daldano.sdk.model.api.BaseItemDto;

import profile.ProfileOptions;

/**
 * One-argument callback with four field layouts chosen by kind. The fields are typed Object
 * because each layout stores different types in the same slot.
 */
public final class LiveTvBigAction implements OneArgFunction {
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
     * Kind 2 layout: name holds the String and keys the String[]. Case 2 reads them back the same
     * way.
     */
    public LiveTvBigAction(OneArgFunction function1, OneArgFunction function12,
            OneArgFunction function13, OneArgFunction function14, String str,
            HashMap hashMap, List list, String[] strArr) {
        this.kind = 2;
        this.items = list;
        this.name = str;
        this.map = hashMap;
        this.keys = strArr;
        this.first = function1;
        this.second = function12;
        this.third = function13;
        this.fourth = function14;
    }

    /**
     * General layout for kind 0 or 3 and above. Arguments five to eight go to third, fourth, first
     * and second, in that order. For kind 0 the arguments must be List, HashMap, ProfileOptions,
     * Map, UUID and UUID[], followed by two OneArgFunctions.
     */
    public LiveTvBigAction(Object obj, Object obj2,
            Object obj3, Object obj4, Object obj5, Object obj6, Object obj7,
            Object obj8, int i) {
        this.kind = i;
        this.items = obj;
        this.map = obj2;
        this.name = obj3;
        this.keys = obj4;
        this.third = obj5;
        this.fourth = obj6;
        this.first = obj7;
        this.second = obj8;
    }

    /**
     * Kind 1 layout swaps name and keys: keys holds the Map and name holds the String[].
     */
    public LiveTvBigAction(List list,
            Map map, HashMap hashMap, String[] strArr, OneArgFunction function1,
            OneArgFunction function12, OneArgFunction function13, OneArgFunction function14) {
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
        switch (kind) {
            case 0:
                List list = (List) items;
                HashMap hashMap = (HashMap) map;
                ProfileOptions profileOptions = (ProfileOptions) name;
                Map channelMap = (Map) keys;
                UUID uuid = (UUID) third;
                UUID[] uuidArr = (UUID[]) fourth;
                OneArgFunction function1 = (OneArgFunction) first;
                OneArgFunction function12 = (OneArgFunction) second;
                return ChyloLiveTvKt.profileChannelList(list, hashMap,
                        profileOptions, channelMap,
                        uuid, uuidArr,
                        function1,
                        function12,
                        (ScreenState) obj);
            case 1:
                List list2 = (List) items;
                Map map2 = (Map) keys;
                HashMap hashMap2 = (HashMap) map;
                String[] strArr = (String[]) name;
                OneArgFunction function13 = (OneArgFunction) first;
                OneArgFunction function14 = (OneArgFunction) second;
                return ChyloLiveTvKt.mappedChannelList(list2, map2,
                        hashMap2, strArr,
                        function13, function14,
                        (OneArgFunction) third,
                        (OneArgFunction) fourth,
                        (ScreenState) obj);
            case 2:
                List list3 = (List) items;
                String str = (String) name;
                HashMap hashMap3 = (HashMap) map;
                String[] strArr2 = (String[]) keys;
                OneArgFunction function15 = (OneArgFunction) first;
                OneArgFunction function16 = (OneArgFunction) second;
                return ChyloLiveTvKt.labeledChannelList(list3, str,
                        hashMap3, strArr2,
                        function15, function16,
                        (OneArgFunction) third,
                        (OneArgFunction) fourth,
                        (ScreenState) obj);
            // Every field except third must hold an ItemState here. third holds an ItemRef, and
            // the argument must be a BaseItemDto.
            default:
                ItemState itemState = (ItemState) items;
                ItemState itemState2 = (ItemState) map;
                return ChyloLiveTvKt.onItemLoaded(itemState,
                        itemState2, (ItemState) name, (ItemState) keys, (ItemRef) third,
                        (ItemState) fourth,
                        (ItemState) first,
                        (ItemState) second,
                        (BaseItemDto) obj);
        }
    }
}
