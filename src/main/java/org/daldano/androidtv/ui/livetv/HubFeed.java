/*
 * Immutable value for one feed of an event: a number, a display name, an optional id and a
 * language; equals, hashCode and toString cover all four.
 */
package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.internal.Intrinsics;

public final class HubFeed {
    private final String id;
    private final String lang;
    private final String name;
    private final String num;

    /**
     * num, name and lang fail immediately if null; id may be null, so check getId before using it.
     * The argument order is num, name, id, lang.
     */
    public HubFeed(String num, String name, String id, String lang) {
        Intrinsics.checkNotNullParameter(num, "num");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.num = num;
        this.name = name;
        this.id = id;
        this.lang = lang;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    @Override
    public int hashCode() {
        // Folds num, name, id and lang with multiplier 31, using 0 for a null id; lang is added
        // last without a trailing multiply.
        int result = this.num.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        return this.lang.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HubFeed(num=").append(this.num).append(", name=").append(this.name)
                .append(", id=").append(this.id).append(", lang=").append(this.lang).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        // Compares all four fields through Intrinsics.areEqual, so two feeds both lacking an id
        // still match on that field.
        if (this == o) return true;
        if (!(o instanceof HubFeed)) return false;
        HubFeed feed = (HubFeed) o;
        if (!Intrinsics.areEqual(this.num, feed.num)) return false;
        if (!Intrinsics.areEqual(this.name, feed.name)) return false;
        if (!Intrinsics.areEqual(this.id, feed.id)) return false;
        if (!Intrinsics.areEqual(this.lang, feed.lang)) return false;
        return true;
    }
}
