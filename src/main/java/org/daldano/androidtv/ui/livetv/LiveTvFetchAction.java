package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import android.view.View;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

public final class LiveTvFetchAction implements Function0 {

    // Selects which body invoke() runs
    public final int mode;

    public final CoroutineScope host;

    public final ChyloLivePreview preview;

    public final MutableState channels;

    public final MutableState guide;

    public final MutableState listing;

    /**
     * Stored without copying, so writes through either reference are seen by both holders.
     */
    public final boolean[] flags;

    public final FocusRequester state;

    public final MutableState sort;

    public final MutableState filter;

    public final MutableState scroll;

    public final MutableState header;

    public final MutableState footer;

    public final MutableState cursor;

    public final MutableState timer;

    public final MutableState badge;

    public final LiveEntry entry;

    public final View view;

    public final boolean[] visible;

    public final MutableState hover;

    public final MutableState pressed;

    public final LiveEntry lastEntry;

    public final MutableState tint;

    public final FocusRequester icon;

    /**
     * Mode 1 is chosen by the leading coroutine scope. Here the fourth MutableState, which goes to
     * sort, comes only after the boolean array and the FocusRequester.
     */
    public LiveTvFetchAction(CoroutineScope coroutineScope, ChyloLivePreview chyloLivePreview, MutableState itemState, MutableState itemState2, MutableState itemState3, boolean[] zArr, FocusRequester liveTvSource, MutableState itemState4, MutableState itemState5, MutableState itemState6, MutableState itemState7, MutableState itemState8, MutableState itemState9, MutableState itemState10, MutableState itemState11, LiveEntry liveEntry, View view, boolean[] zArr2, MutableState itemState12, MutableState itemState13, LiveEntry liveEntry2, MutableState itemState14, FocusRequester liveTvSource2) {
        this.mode = 1;
        this.host = coroutineScope;
        this.preview = chyloLivePreview;
        this.channels = itemState;
        this.guide = itemState2;
        this.listing = itemState3;
        this.flags = zArr;
        this.state = liveTvSource;
        this.sort = itemState4;
        this.filter = itemState5;
        this.scroll = itemState6;
        this.header = itemState7;
        this.footer = itemState8;
        this.cursor = itemState9;
        this.timer = itemState10;
        this.badge = itemState11;
        this.entry = liveEntry;
        this.view = view;
        this.visible = zArr2;
        this.hover = itemState12;
        this.pressed = itemState13;
        this.lastEntry = liveEntry2;
        this.tint = itemState14;
        this.icon = liveTvSource2;
    }

    /**
     * Mode 0 is chosen by the four leading MutableStates, the fourth being sort. A caller that moves
     * the scope first gets mode 1 and the alternate action.
     */
    public LiveTvFetchAction(MutableState itemState, MutableState itemState2, MutableState itemState3, MutableState itemState4, CoroutineScope coroutineScope, ChyloLivePreview chyloLivePreview, boolean[] zArr, FocusRequester liveTvSource, MutableState itemState5, MutableState itemState6, MutableState itemState7, MutableState itemState8, MutableState itemState9, MutableState itemState10, MutableState itemState11, LiveEntry liveEntry, View view, boolean[] zArr2, MutableState itemState12, MutableState itemState13, LiveEntry liveEntry2, MutableState itemState14, FocusRequester liveTvSource2) {
        this.mode = 0;
        this.channels = itemState;
        this.guide = itemState2;
        this.listing = itemState3;
        this.sort = itemState4;
        this.host = coroutineScope;
        this.preview = chyloLivePreview;
        this.flags = zArr;
        this.state = liveTvSource;
        this.filter = itemState5;
        this.scroll = itemState6;
        this.header = itemState7;
        this.footer = itemState8;
        this.cursor = itemState9;
        this.timer = itemState10;
        this.badge = itemState11;
        this.entry = liveEntry;
        this.view = view;
        this.visible = zArr2;
        this.hover = itemState12;
        this.pressed = itemState13;
        this.lastEntry = liveEntry2;
        this.tint = itemState14;
        this.icon = liveTvSource2;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same fields in the same order and differ only in the function
        // called, so the constructor used decides which one runs.
        switch (this.mode) {
            case 0:
                MutableState itemState = this.tint;
                FocusRequester liveTvSource = this.icon;
                return ChyloLiveTvKt.liveTvAction(host, preview, channels, guide, listing, flags, state, sort, filter, scroll, header, footer, cursor, timer, badge, entry, view, visible, hover, pressed, lastEntry, itemState, liveTvSource);
            default:
                MutableState itemState2 = this.tint;
                FocusRequester liveTvSource2 = this.icon;
                return ChyloLiveTvKt.liveTvAlternateAction(host, preview, channels, guide, listing, flags, state, sort, filter, scroll, header, footer, cursor, timer, badge, entry, view, visible, hover, pressed, lastEntry, itemState2, liveTvSource2);
        }
    }
}
