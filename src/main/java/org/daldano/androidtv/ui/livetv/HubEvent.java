/*
 * Holds one sports-hub entry as an immutable value: teams, league, start time, live state, clock,
 * score, artwork and badge references, feeds, languages, players and round. The constructor
 * rejects null for fourteen of its reference arguments and leaves start, score, art and the three
 * badges free to be null. getName picks between the free-form title and a home-versus-away label
 * depending on isCard, which tests kind. equals, hashCode and toString each cover all twenty-one
 * fields. Two events with identical contents therefore compare equal and hash alike, and a change
 * to any field alters both.
 */
package org.daldano.androidtv.ui.livetv;

import java.time.Instant;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HubEvent {
    private final String art;
    private final String away;
    private final String awayBadge;
    private final String clock;
    private final List<HubFeed> feeds;
    private final String home;
    private final String homeBadge;
    private final String id;
    private final List<String> langs;
    private final String league;
    private final String leagueBadge;
    private final String leagueFull;
    private final boolean live;
    /**
     * Compared against "event" by isCard; any other value, including an empty string, makes the
     * entry a head-to-head one named from home and away.
     */
    private final String kind;
    private final List<HubPlayer> players;
    private final String round;
    /**
     * A raw kotlin Pair with no type arguments, and it may be null; equals treats two null scores
     * as equal, and hashCode uses 0 for a null score.
     */
    private final Pair score;
    private final String sport;
    private final String sportLabel;
    /**
     * Unchecked by the constructor, so it may be null; hashCode substitutes 0 for it and toString
     * prints "null".
     */
    private final Instant start;
    private final String title;

    public HubEvent(String id, String home, String away, String league, Instant start,
                    boolean live, String clock, Pair score, String art, String homeBadge,
                    String awayBadge, String leagueBadge, List<HubFeed> feeds, String sport,
                    String sportLabel, String kind, String title, String leagueFull,
                    List<String> langs, List<HubPlayer> players, String round) {
        // Each check throws at construction, so the getters for these fourteen fields never return
        // null. hashCode relies on that by calling hashCode on them without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(away, "away");
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(sportLabel, "sportLabel");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(leagueFull, "leagueFull");
        Intrinsics.checkNotNullParameter(langs, "langs");
        Intrinsics.checkNotNullParameter(players, "players");
        Intrinsics.checkNotNullParameter(round, "round");
        this.id = id;
        this.home = home;
        this.away = away;
        this.league = league;
        this.start = start;
        this.live = live;
        this.clock = clock;
        this.score = score;
        this.art = art;
        this.homeBadge = homeBadge;
        this.awayBadge = awayBadge;
        this.leagueBadge = leagueBadge;
        // The lists are kept by reference, not copied. If a caller later mutates feeds, langs or
        // players, the getters, equals and hashCode all change with it. Do not mutate them after
        // the event is stored in a HashSet or used as a HashMap key.
        this.feeds = feeds;
        this.sport = sport;
        this.sportLabel = sportLabel;
        this.kind = kind;
        this.title = title;
        this.leagueFull = leagueFull;
        this.langs = langs;
        this.players = players;
        this.round = round;
    }

    public final String getArt() {
        return this.art;
    }

    public final String getAway() {
        return this.away;
    }

    public final String getAwayBadge() {
        return this.awayBadge;
    }

    public final String getClock() {
        return this.clock;
    }

    public final List<HubFeed> getFeeds() {
        return this.feeds;
    }

    public final String getHome() {
        return this.home;
    }

    public final String getHomeBadge() {
        return this.homeBadge;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getLangs() {
        return this.langs;
    }

    public final String getLeague() {
        return this.league;
    }

    public final String getLeagueBadge() {
        return this.leagueBadge;
    }

    public final String getLeagueFull() {
        return this.leagueFull;
    }

    public final boolean getLive() {
        return this.live;
    }

    /**
     * For a card the title alone is returned. Otherwise home and away are joined by whatever
     * hubWord returns for "vs", with one space on each side. Example: kind "match", home "Lions",
     * away "Bears" gives "Lions", a space, the hubWord result, a space, "Bears". With kind
     * "event", the same fields give just the title.
     */
    public final String getName() {
        if (isCard()) {
            return this.title;
        }
        return this.home + " " + ChyloSportsHubKt.hubWord("vs") + " " + this.away;
    }

    public final List<HubPlayer> getPlayers() {
        return this.players;
    }

    public final String getRound() {
        return this.round;
    }

    public final Pair getScore() {
        return this.score;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getSportLabel() {
        return this.sportLabel;
    }

    public final Instant getStart() {
        return this.start;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds every field into one int: each step adds a field's hash, then multiplies the
        // running total by 31, and round is added last without a final multiply. Nullable fields
        // add 0 when null. Any field added to equals must also be added here, or equal events
        // could hash differently.
        int result = this.id.hashCode() * 31;
        result = (result + this.home.hashCode()) * 31;
        result = (result + this.away.hashCode()) * 31;
        result = (result + this.league.hashCode()) * 31;
        result = (result + (this.start == null ? 0 : this.start.hashCode())) * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so flipping live always
        // changes the hash.
        result = (result + Boolean.hashCode(this.live)) * 31;
        result = (result + this.clock.hashCode()) * 31;
        result = (result + (this.score == null ? 0 : this.score.hashCode())) * 31;
        result = (result + (this.art == null ? 0 : this.art.hashCode())) * 31;
        result = (result + (this.homeBadge == null ? 0 : this.homeBadge.hashCode())) * 31;
        result = (result + (this.awayBadge == null ? 0 : this.awayBadge.hashCode())) * 31;
        result = (result + (this.leagueBadge == null ? 0 : this.leagueBadge.hashCode())) * 31;
        result = (result + this.feeds.hashCode()) * 31;
        result = (result + this.sport.hashCode()) * 31;
        result = (result + this.sportLabel.hashCode()) * 31;
        result = (result + this.kind.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.leagueFull.hashCode()) * 31;
        result = (result + this.langs.hashCode()) * 31;
        result = (result + this.players.hashCode()) * 31;
        return this.round.hashCode() + result;
    }

    /**
     * An exact, case-sensitive match; kind is never null here because of the constructor check.
     */
    public final boolean isCard() {
        return Intrinsics.areEqual(this.kind, "event");
    }

    @Override
    public String toString() {
        // Prints fields in constructor order; null fields appear as "null" through
        // StringBuilder.append.
        return new StringBuilder("HubEvent(id=").append(this.id).append(", home=").append(this.home)
                .append(", away=").append(this.away).append(", league=").append(this.league)
                .append(", start=").append(this.start).append(", live=").append(this.live)
                .append(", clock=").append(this.clock).append(", score=").append(this.score)
                .append(", art=").append(this.art).append(", homeBadge=").append(this.homeBadge)
                .append(", awayBadge=").append(this.awayBadge).append(", leagueBadge=").append(this.leagueBadge)
                .append(", feeds=").append(this.feeds).append(", sport=").append(this.sport)
                .append(", sportLabel=").append(this.sportLabel).append(", kind=").append(this.kind)
                .append(", title=").append(this.title).append(", leagueFull=").append(this.leagueFull)
                .append(", langs=").append(this.langs).append(", players=").append(this.players)
                .append(", round=").append(this.round).append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then type (instanceof also rejects null), then compares field by
        // field and returns at the first mismatch. Intrinsics.areEqual accepts null on either
        // side, so two events whose start or score is null match on that field. The lists compare
        // element by element, in order.
        if (this == o) return true;
        if (!(o instanceof HubEvent)) return false;
        HubEvent event = (HubEvent) o;
        if (!Intrinsics.areEqual(this.id, event.id)) return false;
        if (!Intrinsics.areEqual(this.home, event.home)) return false;
        if (!Intrinsics.areEqual(this.away, event.away)) return false;
        if (!Intrinsics.areEqual(this.league, event.league)) return false;
        if (!Intrinsics.areEqual(this.start, event.start)) return false;
        if (this.live != event.live) return false;
        if (!Intrinsics.areEqual(this.clock, event.clock)) return false;
        if (!Intrinsics.areEqual(this.score, event.score)) return false;
        if (!Intrinsics.areEqual(this.art, event.art)) return false;
        if (!Intrinsics.areEqual(this.homeBadge, event.homeBadge)) return false;
        if (!Intrinsics.areEqual(this.awayBadge, event.awayBadge)) return false;
        if (!Intrinsics.areEqual(this.leagueBadge, event.leagueBadge)) return false;
        if (!Intrinsics.areEqual(this.feeds, event.feeds)) return false;
        if (!Intrinsics.areEqual(this.sport, event.sport)) return false;
        if (!Intrinsics.areEqual(this.sportLabel, event.sportLabel)) return false;
        if (!Intrinsics.areEqual(this.kind, event.kind)) return false;
        if (!Intrinsics.areEqual(this.title, event.title)) return false;
        if (!Intrinsics.areEqual(this.leagueFull, event.leagueFull)) return false;
        if (!Intrinsics.areEqual(this.langs, event.langs)) return false;
        if (!Intrinsics.areEqual(this.players, event.players)) return false;
        if (!Intrinsics.areEqual(this.round, event.round)) return false;
        return true;
    }
}
