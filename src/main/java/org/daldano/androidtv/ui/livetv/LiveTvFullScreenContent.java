/*
 * Holds what the live TV screen's content needs and hands it all to ChyloLiveTvKt.liveTvContent.
 * That includes state holders, focus requesters, shared arrays, the coroutine scope, the API
 * client, the host view, entries and a few fixed values. Its invoke has the shape of a composable
 * lambda with an AnimatedVisibilityScope receiver: the scope, the Composer and the change flags,
 * appended after the captured values. The constructor only stores references; all work happens in
 * invoke. The MutableState holders are therefore read when invoke runs, while the plain values
 * stay as captured.
 */
package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.List;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.animation.AnimatedVisibilityScope;

import org.daldano.sdk.api.client.ApiClient;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures every constructor argument and passes them, plus the three invoke arguments, to
 * liveTvContent in constructor order.
 */
public final class LiveTvFullScreenContent implements Function3 {

    public final FocusRequester fullFocus;

    public final boolean[] stripHasFocus;

    /**
     * Typed Object but only ever assigned a List by the constructor, so the cast in invoke cannot
     * fail on type.
     */
    public final Object otherLive;

    /**
     * current, pickingFeed, choosingLang and allLabel are plain references fixed at construction,
     * unlike the state holders; showing a different bouquet, event or label needs a new instance.
     */
    public final Bouquet current;

    public final MutableState fullScreen;

    public final MutableState panelShown;

    public final MutableState overlayShown;

    /**
     * An int state holder, as are overlayTickToo and selectedBouquet; liveTvContent receives the
     * holders themselves, so it can update them.
     */
    public final MutableIntState overlayTick;

    public final MutableState exitArmedUntil;

    public final FocusRequester stripFocus;

    public final MutableState previewChannel;

    public final MutableState fullWhenReady;

    public final MutableState focusedChannel;

    public final ChyloLivePreview preview;

    /**
     * A state holder, whereas hubEvents below is a list reference captured once.
     */
    public final MutableState events;

    public final MutableState bouquets;

    /**
     * The only int[] parameter, so unlike most of the others it cannot be confused with another
     * argument of the same type.
     */
    public final int[] stripIndex;

    public final HubEvent pickingFeed;

    public final MutableState playingId;

    public final MutableState startedId;

    public final HubEvent choosingLang;

    public final boolean[] panelRight;

    public final boolean[] holding;

    public final String allLabel;

    public final FocusRequester panelFocus;

    public final boolean[] listsFocused;

    public final CoroutineScope scope;

    public final View hostView;

    /**
     * A separate parameter from holding; whatever array the caller passes is kept, even the same
     * one, and each goes to its own position in liveTvContent.
     */
    public final boolean[] holdingToo;

    public final ApiClient api;

    public final LiveEntry channelsEntry;

    public final LiveEntry groupsEntry;

    /**
     * Unlike otherLive, already typed as List, so it is passed on without a cast.
     */
    public final List hubEvents;

    public final FocusRequester bouquetFocus;

    public final LiveEntry channelsEntryToo;

    public final MutableState setup;

    public final MutableState counts;

    public final MutableState favorites;

    public final MutableState openGroup;

    public final MutableIntState selectedBouquet;

    public final MutableState health;

    public final MutableState bouquetsStale;

    /**
     * With bouquetFocus and bouquetFocusAgain, one of three FocusRequester fields that may hold
     * the same requester or different ones, each forwarded in its own position.
     */
    public final FocusRequester bouquetFocusToo;

    public final MutableIntState overlayTickToo;

    public final MutableState hasSetup;

    public final FocusRequester bouquetFocusAgain;

    public final MutableState atLeftEdge;

    public final MutableState hero;

    public final MutableState focusedEvent;

    /**
     * Most parameters share a type (MutableState, FocusRequester, MutableIntState, boolean[], LiveEntry), so a swapped argument
     * still compiles and silently feeds the wrong state. The order must match liveTvContent's parameter
     * list exactly.
     */
    public LiveTvFullScreenContent(FocusRequester fullFocus, boolean[] stripHasFocus, List otherLive, Bouquet current, MutableState fullScreen, MutableState panelShown, MutableState overlayShown, MutableIntState overlayTick, MutableState exitArmedUntil, FocusRequester stripFocus, MutableState previewChannel, MutableState fullWhenReady, MutableState focusedChannel, ChyloLivePreview preview, MutableState events, MutableState bouquets, int[] stripIndex, HubEvent pickingFeed, MutableState playingId, MutableState startedId, HubEvent choosingLang, boolean[] panelRight, boolean[] holding, String allLabel, FocusRequester panelFocus, boolean[] listsFocused, CoroutineScope scope, View hostView, boolean[] holdingToo, ApiClient api, LiveEntry channelsEntry, LiveEntry groupsEntry, List hubEvents, FocusRequester bouquetFocus, LiveEntry channelsEntryToo, MutableState setup, MutableState counts, MutableState favorites, MutableState openGroup, MutableIntState selectedBouquet, MutableState health, MutableState bouquetsStale, FocusRequester bouquetFocusToo, MutableIntState overlayTickToo, MutableState hasSetup, FocusRequester bouquetFocusAgain, MutableState atLeftEdge, MutableState hero, MutableState focusedEvent) {
        // There are no null checks, so a null argument is stored and only surfaces when
        // liveTvContent uses it.
        this.fullFocus = fullFocus;
        // The boolean and int arrays are stored without copying, so writes through either
        // reference are visible to both holders.
        this.stripHasFocus = stripHasFocus;
        this.otherLive = otherLive;
        this.current = current;
        this.fullScreen = fullScreen;
        this.panelShown = panelShown;
        this.overlayShown = overlayShown;
        this.overlayTick = overlayTick;
        this.exitArmedUntil = exitArmedUntil;
        this.stripFocus = stripFocus;
        this.previewChannel = previewChannel;
        this.fullWhenReady = fullWhenReady;
        this.focusedChannel = focusedChannel;
        this.preview = preview;
        this.events = events;
        this.bouquets = bouquets;
        this.stripIndex = stripIndex;
        this.pickingFeed = pickingFeed;
        this.playingId = playingId;
        this.startedId = startedId;
        this.choosingLang = choosingLang;
        this.panelRight = panelRight;
        this.holding = holding;
        this.allLabel = allLabel;
        this.panelFocus = panelFocus;
        this.listsFocused = listsFocused;
        this.scope = scope;
        this.hostView = hostView;
        this.holdingToo = holdingToo;
        this.api = api;
        this.channelsEntry = channelsEntry;
        this.groupsEntry = groupsEntry;
        this.hubEvents = hubEvents;
        this.bouquetFocus = bouquetFocus;
        this.channelsEntryToo = channelsEntryToo;
        this.setup = setup;
        this.counts = counts;
        this.favorites = favorites;
        this.openGroup = openGroup;
        this.selectedBouquet = selectedBouquet;
        this.health = health;
        this.bouquetsStale = bouquetsStale;
        this.bouquetFocusToo = bouquetFocusToo;
        this.overlayTickToo = overlayTickToo;
        this.hasSetup = hasSetup;
        this.bouquetFocusAgain = bouquetFocusAgain;
        this.atLeftEdge = atLeftEdge;
        this.hero = hero;
        this.focusedEvent = focusedEvent;
    }

    /**
     * Each call forwards afresh; no result or composition state is cached in this object.
     */
    @Override
    public final Object invoke(Object visibility, Object composer, Object changed) {
        // The three arguments are cast to AnimatedVisibilityScope, Composer and Integer. Any other type throws
        // ClassCastException here, while null passes the casts.
        return ChyloLiveTvKt.liveTvContent(fullFocus, stripHasFocus, (List) otherLive, current, fullScreen, panelShown, overlayShown, overlayTick, exitArmedUntil, stripFocus, previewChannel, fullWhenReady, focusedChannel, preview, events, bouquets, stripIndex, pickingFeed, playingId, startedId, choosingLang, panelRight, holding, allLabel, panelFocus, listsFocused, scope, hostView, holdingToo, api, channelsEntry, groupsEntry, hubEvents, bouquetFocus, channelsEntryToo, setup, counts, favorites, openGroup, selectedBouquet, health, bouquetsStale, bouquetFocusToo, overlayTickToo, hasSetup, bouquetFocusAgain, atLeftEdge, hero, focusedEvent, (AnimatedVisibilityScope) visibility, (Composer) composer, (Integer) changed);
    }
}
