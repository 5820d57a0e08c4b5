/*
 * Immutable description of one live-TV group: key, display name, two optional picture references,
 * a list of raw Pairs kept as bouquets, an integer count, an optional set named only, and a match
 * flag. A second constructor fills in only and match from a bitmask before delegating to the
 * first, so callers can omit them. equals, hashCode and toString cover all eight fields.
 */
package org.daldano.androidtv.ui.livetv;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveGroup {
    private final List<Pair> bouquets;
    private final int count;
    private final String key;
    private final String listPicture;
    private final boolean match;
    private final String name;
    private final Set<String> only;
    private final String widePicture;

    public LiveGroup(String key, String name, String listPicture, String widePicture,
                     List<Pair> bouquets, int count, Set<String> only, boolean match) {
        // key, name and bouquets throw if null. The pictures and only may be null, and count may
        // be any int, including zero or a negative value.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bouquets, "bouquets");
        this.key = key;
        this.name = name;
        this.listPicture = listPicture;
        this.widePicture = widePicture;
        this.bouquets = bouquets;
        this.count = count;
        this.only = only;
        this.match = match;
    }

    // Bits 0x40 and 0x80 of the mask select the defaults for only and match.
    public LiveGroup(String key, String name, String listPicture, String widePicture, List<Pair> bouquets,
                     int count, Set set, boolean match, int mask, DefaultConstructorMarker marker) {
        // Only the two mask bits are read; other bits and the marker are ignored, so the first six
        // arguments always pass through unchanged. Example: mask 0xC0 gives only null and match
        // false whatever set and match hold, mask 0x40 drops set but keeps match, and mask 0
        // passes both as given.
        this(key, name, listPicture, widePicture, bouquets, count,
                (mask & 0x40) != 0 ? null : set,
                (mask & 0x80) != 0 ? false : match);
    }

    public final List<Pair> getBouquets() {
        return this.bouquets;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getListPicture() {
        return this.listPicture;
    }

    public final boolean getMatch() {
        return this.match;
    }

    public final String getName() {
        return this.name;
    }

    public final Set<String> getOnly() {
        return this.only;
    }

    public final String getWidePicture() {
        return this.widePicture;
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.listPicture == null ? 0 : this.listPicture.hashCode())) * 31;
        result = (result + (this.widePicture == null ? 0 : this.widePicture.hashCode())) * 31;
        result = (result + this.bouquets.hashCode()) * 31;
        // count enters the hash as its raw int value.
        result = (result + this.count) * 31;
        Set<String> set = this.only;
        // A null only contributes 0, the same as an empty set, whose hash is 0; equals still tells
        // the two apart.
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 or 1237 and is added last, without a further multiply.
        return Boolean.hashCode(this.match) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LiveGroup(key=").append(this.key).append(", name=").append(this.name)
                .append(", listPicture=").append(this.listPicture).append(", widePicture=").append(this.widePicture)
                .append(", bouquets=").append(this.bouquets).append(", count=").append(this.count)
                .append(", only=").append(this.only).append(", match=").append(this.match).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveGroup)) return false;
        LiveGroup group = (LiveGroup) o;
        if (!Intrinsics.areEqual(this.key, group.key)) return false;
        if (!Intrinsics.areEqual(this.name, group.name)) return false;
        if (!Intrinsics.areEqual(this.listPicture, group.listPicture)) return false;
        if (!Intrinsics.areEqual(this.widePicture, group.widePicture)) return false;
        if (!Intrinsics.areEqual(this.bouquets, group.bouquets)) return false;
        // count and match compare as primitives; the other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.count != group.count) return false;
        if (!Intrinsics.areEqual(this.only, group.only)) return false;
        if (this.match != group.match) return false;
        return true;
    }
}
