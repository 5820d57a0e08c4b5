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
    public ChyloPreviewAction(ChyloLivePreview chyloLivePreview, MutableState itemState, MutableState itemState2, MutableState itemState3, MutableState itemState4, MutableState itemState5, MutableState itemState6, MutableState itemState7, MutableState itemState8, MutableIntState itemRef) {
        this.mode = 0;
        this.preview = chyloLivePreview;
        this.first = itemState;
        this.second = itemState2;
        this.third = itemState3;
        this.fourth = itemState4;
        this.context = itemState5;
        this.flags = itemState6;
        this.entryA = itemState7;
        this.entryB = itemState8;
        this.theme = itemRef;
    }

    /**
     * Mode 1: context holds the coroutine scope, preview the View, theme the FocusRequester and flags the
     * boolean array.
     */
    public ChyloPreviewAction(CoroutineScope coroutineScope, MutableState itemState, MutableState itemState2, MutableState itemState3, MutableState itemState4, View view, FocusRequester liveTvSource, LiveEntry liveEntry, LiveEntry liveEntry2, boolean[] zArr) {
        this.mode = 1;
        this.context = coroutineScope;
        this.first = itemState;
        this.second = itemState2;
        this.third = itemState3;
        this.fourth = itemState4;
        this.preview = view;
        this.theme = liveTvSource;
        this.entryA = liveEntry;
        this.entryB = liveEntry2;
        this.flags = zArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ChyloLivePreview chyloLivePreview = (ChyloLivePreview) this.preview;
                MutableState itemState = (MutableState) this.context;
                MutableState itemState2 = (MutableState) this.flags;
                MutableState itemState3 = (MutableState) this.entryA;
                MutableState itemState4 = (MutableState) this.entryB;
                MutableIntState itemRef = (MutableIntState) this.theme;
                // All state arguments share type MutableState, so the compiler cannot catch a swapped
                // order. first to fourth go ahead of the four held in context, flags, entryA and
                // entryB.
                return ChyloLiveTvKt.onPreviewItem(chyloLivePreview, first, second, third, fourth, itemState, itemState2, itemState3, itemState4, itemRef, (BaseItemDto) obj);
            default:
                View view = (View) this.preview;
                CoroutineScope coroutineScope = (CoroutineScope) this.context;
                boolean[] zArr = (boolean[]) this.flags;
                LiveEntry liveEntry = (LiveEntry) this.entryA;
                LiveEntry liveEntry2 = (LiveEntry) this.entryB;
                FocusRequester liveTvSource = (FocusRequester) this.theme;
                // first sits between the boolean array and the two entries, and second to fourth
                // come after them.
                return ChyloLiveTvKt.liveEntryEffect(view, coroutineScope, zArr, first, liveEntry, liveEntry2, second, third, fourth, liveTvSource, (DisposableEffectScope) obj);
        }
    }
}
