/*
 * Immutable value for a player attached to an event: full name, short name, code, country name,
 * optional flag and photo references, and an integer list kept as games. It also derives display
 * text. getInitials builds up to two uppercase letters from the full name. getSurname returns
 * SHORT_FIRST.replace applied to the short name with an empty replacement, falling back to the
 * short name when that result is empty. equals and hashCode cover all seven fields.
 */
package org.daldano.androidtv.ui.livetv;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HubPlayer {
    private final String code;
    private final String countryName;
    private final List<Integer> games;
    private final String name;
    /**
     * The field is named short_ because short is a Java keyword; the null-check message and
     * toString still use the name short.
     */
    private final String short_;
    private final String flag;
    private final String photo;

    public HubPlayer(String name, String short_, String code, String countryName,
                     String flag, String photo, List<Integer> games) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(short_, "short");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(games, "games");
        this.name = name;
        this.short_ = short_;
        this.code = code;
        this.countryName = countryName;
        this.flag = flag;
        this.photo = photo;
        this.games = games;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final List<Integer> getGames() {
        return this.games;
    }

    public final String getInitials() {
        // Splits on single spaces only, so runs of spaces leave empty parts and tabs stay inside a
        // part; the loop below drops parts that are empty or whitespace-only.
        List<String> parts = StringsKt.split(this.name, new char[]{' '}, false, 0);
        ArrayList<String> filtered = new ArrayList<>();
        for (String part : parts) {
            if (!StringsKt.isBlank(part)) {
                filtered.add(part);
            }
        }
        String first = CollectionsKt.firstOrNull(filtered);
        // take(1) yields the first char of the part. An empty or all-blank name has no first part
        // and gives an empty initial.
        String firstInitial = first != null ? StringsKt.take(first, 1) : "";
        // Takes a last initial only when at least two parts remain, so a one-word name yields one
        // letter. Example: "  ada  de lovelace" leaves ada, de, lovelace and gives "AL"; "Ada"
        // gives "A"; "" gives "".
        String lastInitial = filtered.size() > 1 ? StringsKt.take(CollectionsKt.last(filtered), 1) : "";
        // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
        // locale, for example, i would otherwise become a dotted capital.
        String upperCase = firstInitial.concat(lastInitial).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getSurname() {
        String value = ChyloSportsHubKt.SHORT_FIRST.replace(this.short_, "");
        // Returns an empty string only when short_ itself is empty, since an empty replace result
        // falls back to short_.
        return value.length() == 0 ? this.short_ : value;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 fold over all seven fields, with 0 for a null flag or photo; games is
        // added last.
        int result = this.name.hashCode() * 31;
        result = (result + this.short_.hashCode()) * 31;
        result = (result + this.code.hashCode()) * 31;
        result = (result + this.countryName.hashCode()) * 31;
        result = (result + (this.flag == null ? 0 : this.flag.hashCode())) * 31;
        result = (result + (this.photo == null ? 0 : this.photo.hashCode())) * 31;
        return this.games.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HubPlayer(name=").append(this.name).append(", short=").append(this.short_)
                .append(", code=").append(this.code).append(", countryName=").append(this.countryName)
                .append(", flag=").append(this.flag).append(", photo=").append(this.photo)
                .append(", games=").append(this.games).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        // Compares field by field through Intrinsics.areEqual, so two null flags or photos count
        // as equal and games must match element by element, in order.
        if (this == o) return true;
        if (!(o instanceof HubPlayer)) return false;
        HubPlayer player = (HubPlayer) o;
        if (!Intrinsics.areEqual(this.name, player.name)) return false;
        if (!Intrinsics.areEqual(this.short_, player.short_)) return false;
        if (!Intrinsics.areEqual(this.code, player.code)) return false;
        if (!Intrinsics.areEqual(this.countryName, player.countryName)) return false;
        if (!Intrinsics.areEqual(this.flag, player.flag)) return false;
        if (!Intrinsics.areEqual(this.photo, player.photo)) return false;
        if (!Intrinsics.areEqual(this.games, player.games)) return false;
        return true;
    }
}
