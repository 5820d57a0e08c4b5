/*
 * Packs the live TV screen's state into a no-argument function: its state holders, focus
 * requesters, shared arrays, coroutine scope, preview, entries and host view. When invoked, it
 * forwards all of them to one of two ChyloLiveTvKt functions. The mode field, fixed at
 * construction, decides which one. The two constructors take the same values in different orders
 * and set mode to 1 or 0. Nothing is read up front, so each call sees whatever the MutableState
 * holders and arrays contain at that moment.
 */
package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import android.view.View;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

/**
 * Usable wherever a Kotlin () -> Any? is expected; each invoke call repeats the forwarding, and no
 * result is kept between calls.
 */
public final class LiveTvBackAction implements Function0 {

    // Selects which body invoke() runs
    public final int mode;

    public final CoroutineScope scope;

    public final ChyloLivePreview preview;

    /**
     * These are the state holders, not their values, so the called function reads and writes them
     * as they stand when the action runs.
     */
    public final MutableState openGroup;

    public final MutableState bouquets;

    public final MutableState focusedChannel;

    /**
     * Stored without copying, so writes through either reference are seen by both holders.
     */
    public final boolean[] holding;

    public final FocusRequester bouquetFocus;

    public final MutableState previewChannel;

    public final MutableState fullScreen;

    public final MutableState panelShown;

    public final MutableState exitArmedUntil;

    public final MutableState overlayTick;

    public final MutableState overlayShown;

    public final MutableState fullWhenReady;

    public final MutableState startedId;

    /**
     * groupsEntry and channelsEntry are distinct fields of the same type, as are bouquetFocus and
     * fullFocus, so swapping them at a call site still compiles.
     */
    public final LiveEntry groupsEntry;

    public final View hostView;

    /**
     * Like holding, an array shared with whoever passed it in.
     */
    public final boolean[] listsFocused;

    public final MutableState playingId;

    public final MutableState atLeftEdge;

    public final LiveEntry channelsEntry;

    public final MutableState hasSetup;

    public final FocusRequester fullFocus;

    /**
     * Mode 1 is chosen by the leading coroutine scope. Here the fourth MutableState, which goes to
     * previewChannel, comes only after the boolean array and the FocusRequester.
     */
    public LiveTvBackAction(CoroutineScope scope, ChyloLivePreview preview, MutableState openGroup, MutableState bouquets, MutableState focusedChannel, boolean[] holding, FocusRequester bouquetFocus, MutableState previewChannel, MutableState fullScreen, MutableState panelShown, MutableState exitArmedUntil, MutableState overlayTick, MutableState overlayShown, MutableState fullWhenReady, MutableState startedId, LiveEntry groupsEntry, View hostView, boolean[] listsFocused, MutableState playingId, MutableState atLeftEdge, LiveEntry channelsEntry, MutableState hasSetup, FocusRequester fullFocus) {
        // The mode is the only difference between objects from the two constructors; every other
        // field ends up holding the same argument under the same name.
        this.mode = 1;
        this.scope = scope;
        this.preview = preview;
        this.openGroup = openGroup;
        this.bouquets = bouquets;
        this.focusedChannel = focusedChannel;
        this.holding = holding;
        this.bouquetFocus = bouquetFocus;
        this.previewChannel = previewChannel;
        this.fullScreen = fullScreen;
        this.panelShown = panelShown;
        this.exitArmedUntil = exitArmedUntil;
        this.overlayTick = overlayTick;
        this.overlayShown = overlayShown;
        this.fullWhenReady = fullWhenReady;
        this.startedId = startedId;
        this.groupsEntry = groupsEntry;
        this.hostView = hostView;
        this.listsFocused = listsFocused;
        this.playingId = playingId;
        this.atLeftEdge = atLeftEdge;
        this.channelsEntry = channelsEntry;
        this.hasSetup = hasSetup;
        this.fullFocus = fullFocus;
    }

    /**
     * Mode 0 is chosen by the four leading MutableStates, the fourth being previewChannel. A caller that moves
     * the scope first gets mode 1 and the alternate action.
     */
    public LiveTvBackAction(MutableState openGroup, MutableState bouquets, MutableState focusedChannel, MutableState previewChannel, CoroutineScope scope, ChyloLivePreview preview, boolean[] holding, FocusRequester bouquetFocus, MutableState fullScreen, MutableState panelShown, MutableState exitArmedUntil, MutableState overlayTick, MutableState overlayShown, MutableState fullWhenReady, MutableState startedId, LiveEntry groupsEntry, View hostView, boolean[] listsFocused, MutableState playingId, MutableState atLeftEdge, LiveEntry channelsEntry, MutableState hasSetup, FocusRequester fullFocus) {
        // Mode 0 routes invoke to liveTvAction.
        this.mode = 0;
        this.openGroup = openGroup;
        this.bouquets = bouquets;
        this.focusedChannel = focusedChannel;
        this.previewChannel = previewChannel;
        this.scope = scope;
        this.preview = preview;
        this.holding = holding;
        this.bouquetFocus = bouquetFocus;
        this.fullScreen = fullScreen;
        this.panelShown = panelShown;
        this.exitArmedUntil = exitArmedUntil;
        this.overlayTick = overlayTick;
        this.overlayShown = overlayShown;
        this.fullWhenReady = fullWhenReady;
        this.startedId = startedId;
        this.groupsEntry = groupsEntry;
        this.hostView = hostView;
        this.listsFocused = listsFocused;
        this.playingId = playingId;
        this.atLeftEdge = atLeftEdge;
        this.channelsEntry = channelsEntry;
        this.hasSetup = hasSetup;
        this.fullFocus = fullFocus;
    }

    /**
     * The result is whatever the chosen function returns, passed back unchanged.
     */
    @Override
    public final Object invoke() {
        // Both branches pass the same fields in the same order and differ only in the function
        // called, so the constructor used decides which one runs.
        switch (this.mode) {
            case 0:
                return ChyloLiveTvKt.liveTvAction(scope, preview, openGroup, bouquets, focusedChannel, holding, bouquetFocus, previewChannel, fullScreen, panelShown, exitArmedUntil, overlayTick, overlayShown, fullWhenReady, startedId, groupsEntry, hostView, listsFocused, playingId, atLeftEdge, channelsEntry, hasSetup, fullFocus);
            // Reached for mode 1, the only other value either constructor sets.
            default:
                return ChyloLiveTvKt.liveTvAlternateAction(scope, preview, openGroup, bouquets, focusedChannel, holding, bouquetFocus, previewChannel, fullScreen, panelShown, exitArmedUntil, overlayTick, overlayShown, fullWhenReady, startedId, groupsEntry, hostView, listsFocused, playingId, atLeftEdge, channelsEntry, hasSetup, fullFocus);
        }
    }
}
