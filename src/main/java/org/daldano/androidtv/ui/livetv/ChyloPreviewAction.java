package org.daldano.androidtv.ui.livetv;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.daldano.sdk.model.api.BaseItemDto;

public final class ChyloPreviewAction implements Function1 {

    // Selects which body invoke() runs; the Object fields hold different types per mode
    public final int mode;

    public final Object context;

    public final Object entryA;

    public final Object entryB;

    public final MutableState first;

    public final Object flags;

    public final Object preview;

    public final MutableState second;

    public final Object theme;

    public final MutableState third;

    public final MutableState fourth;

    /**
     * Mode 0: context, flags, entryA and entryB hold MutableState states and theme holds a MutableIntState, whatever
     * their names suggest.
     */
    public ChyloPreviewAction(ChyloLivePreview preview, MutableState previewChannel, MutableState fullWhenReady, MutableState fullScreen, MutableState overlayShown, MutableState focusedChannel, MutableState playingId, MutableState startedId, MutableState exitArmedUntil, MutableIntState overlayTick) {
        this.mode = 0;
        this.preview = preview;
        this.first = previewChannel;
        this.second = fullWhenReady;
        this.third = fullScreen;
        this.fourth = overlayShown;
        this.context = focusedChannel;
        this.flags = playingId;
        this.entryA = startedId;
        this.entryB = exitArmedUntil;
        this.theme = overlayTick;
    }

    /**
     * Mode 1: context holds the coroutine scope, preview the View, theme the FocusRequester and flags the
     * boolean array.
     */
    public ChyloPreviewAction(CoroutineScope scope, MutableState fullScreen, MutableState openGroup, MutableState hasSetup, MutableState atLeftEdge, View hostView, FocusRequester bouquetFocus, LiveEntry channelsEntry, LiveEntry groupsEntry, boolean[] holding) {
        this.mode = 1;
        this.context = scope;
        this.first = fullScreen;
        this.second = openGroup;
        this.third = hasSetup;
        this.fourth = atLeftEdge;
        this.preview = hostView;
        this.theme = bouquetFocus;
        this.entryA = channelsEntry;
        this.entryB = groupsEntry;
        this.flags = holding;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                ChyloLivePreview preview = (ChyloLivePreview) this.preview;
                MutableState focusedChannel = (MutableState) this.context;
                MutableState playingId = (MutableState) this.flags;
                MutableState startedId = (MutableState) this.entryA;
                MutableState exitArmedUntil = (MutableState) this.entryB;
                MutableIntState overlayTick = (MutableIntState) this.theme;
                // All state arguments share type MutableState, so the compiler cannot catch a swapped
                // order. first to fourth go ahead of the four held in context, flags, entryA and
                // entryB.
                return ChyloLiveTvKt.onPreviewItem(preview, first, second, third, fourth, focusedChannel, playingId, startedId, exitArmedUntil, overlayTick, (BaseItemDto) argument);
            default:
                View hostView = (View) this.preview;
                CoroutineScope scope = (CoroutineScope) this.context;
                boolean[] holding = (boolean[]) this.flags;
                LiveEntry channelsEntry = (LiveEntry) this.entryA;
                LiveEntry groupsEntry = (LiveEntry) this.entryB;
                FocusRequester bouquetFocus = (FocusRequester) this.theme;
                // first sits between the boolean array and the two entries, and second to fourth
                // come after them.
                return ChyloLiveTvKt.liveEntryEffect(hostView, scope, holding, first, channelsEntry, groupsEntry, second, third, fourth, bouquetFocus, (DisposableEffectScope) argument);
        }
    }
}
