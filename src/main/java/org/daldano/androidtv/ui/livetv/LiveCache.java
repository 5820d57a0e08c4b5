/*
 * Process-wide static store for live-TV data that outlives a single screen: channel counts,
 * favorites, health strings, hub events, a group map and the current setup. Each list and map
 * starts empty, setup starts null and hubTried starts false. Setters replace a whole collection
 * and reject null, except setSetup, which accepts null.
 */
package org.daldano.androidtv.ui.livetv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.daldano.sdk.model.api.BaseItemDto;

final class LiveCache {
    private static boolean hubTried;
    public static final LiveCache INSTANCE = new LiveCache();
    /**
     * Starts as an empty immutable map; setters swap in the caller's own map or list by reference,
     * not a copy.
     */
    private static Map<String, Integer> counts = MapsKt.emptyMap();
    private static List<BaseItemDto> favorites = CollectionsKt.emptyList();
    private static Map<String, String> health = MapsKt.emptyMap();
    private static List<HubEvent> hubEvents = CollectionsKt.emptyList();
    /**
     * Never replaced: getGroups hands out this same mutable HashMap, so callers change entries in
     * place and every reader sees the change.
     */
    private static final HashMap<String, Pair> groups = new HashMap<>();
    private static LiveSetup setup = null;

    private LiveCache() {
    }

    public final Map<String, Integer> getCounts() {
        return counts;
    }

    public final List<BaseItemDto> getFavorites() {
        return favorites;
    }

    public final HashMap<String, Pair> getGroups() {
        return groups;
    }

    public final Map<String, String> getHealth() {
        return health;
    }

    public final List<HubEvent> getHubEvents() {
        return hubEvents;
    }

    public final boolean getHubTried() {
        return hubTried;
    }

    public final LiveSetup getSetup() {
        return setup;
    }

    public final void setCounts(Map<String, Integer> counts) {
        Intrinsics.checkNotNullParameter(counts, "<set-?>");
        LiveCache.counts = counts;
    }

    public final void setFavorites(List<BaseItemDto> favorites) {
        Intrinsics.checkNotNullParameter(favorites, "<set-?>");
        LiveCache.favorites = favorites;
    }

    public final void setHealth(Map<String, String> health) {
        Intrinsics.checkNotNullParameter(health, "<set-?>");
        LiveCache.health = health;
    }

    public final void setHubEvents(List<HubEvent> hubEvents) {
        Intrinsics.checkNotNullParameter(hubEvents, "<set-?>");
        LiveCache.hubEvents = hubEvents;
    }

    public final void setHubTried(boolean hubTried) {
        LiveCache.hubTried = hubTried;
    }

    public final void setSetup(LiveSetup setup) {
        // Accepts null, which puts setup back in its initial state.
        LiveCache.setup = setup;
    }
}
