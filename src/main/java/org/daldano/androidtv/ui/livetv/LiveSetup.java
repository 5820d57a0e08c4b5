/*
 * Pairs the list of LiveGroup values with an optional list of raw Triples kept as ranges, as one
 * immutable value compared by both fields.
 */
package org.daldano.androidtv.ui.livetv;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

final class LiveSetup {
    private final List<LiveGroup> groups;
    private final List<Triple> ranges;

    public LiveSetup(List<LiveGroup> groups, List<Triple> ranges) {
        // groups throws if null; ranges may be null, and equals treats a null ranges as different
        // from an empty list.
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
        this.ranges = ranges;
    }

    public final List<LiveGroup> getGroups() {
        return this.groups;
    }

    public final List<Triple> getRanges() {
        return this.ranges;
    }

    @Override
    public String toString() {
        return new StringBuilder("LiveSetup(groups=").append(this.groups).append(", ranges=")
                .append(this.ranges).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveSetup)) return false;
        LiveSetup setup = (LiveSetup) o;
        if (!Intrinsics.areEqual(this.groups, setup.groups)) return false;
        if (!Intrinsics.areEqual(this.ranges, setup.ranges)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // groups hash times 31 plus the ranges hash, with 0 for null ranges. An empty list hashes
        // to 1, so null and empty ranges also hash differently.
        int hashCode = this.groups.hashCode() * 31;
        List<Triple> list = this.ranges;
        return hashCode + (list == null ? 0 : list.hashCode());
    }
}
