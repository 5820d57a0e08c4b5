package org.daldano.androidtv.ui.livetv;

import B5.a_2;

import U.c0_2;

import android.view.View;

import l0.t_2;

import T5.x_2;

public final class LiveTvFetchAction implements a_2 {

    // Selects which body invoke() runs
    public final int mode;

    public final x_2 host;

    public final ChyloLivePreview preview;

    public final c0_2 channels;

    public final c0_2 guide;

    public final c0_2 listing;

    /**
     * Stored without copying, so writes through either reference are seen by both holders.
     */
    public final boolean[] flags;

    public final t_2 state;

    public final c0_2 sort;

    public final c0_2 filter;

    public final c0_2 scroll;

    public final c0_2 header;

    public final c0_2 footer;

    public final c0_2 cursor;

    public final c0_2 timer;

    public final c0_2 badge;

    public final LiveEntry entry;

    public final View view;

    public final boolean[] visible;

    public final c0_2 hover;

    public final c0_2 pressed;

    public final LiveEntry lastEntry;

    public final c0_2 tint;

    public final t_2 icon;

    /**
     * Mode 1 is chosen by the leading coroutine scope. Here the fourth c0_2 state, which goes to
     * sort, comes only after the boolean array and the t_2.
     */
    public LiveTvFetchAction(x_2 coroutineScope, ChyloLivePreview chyloLivePreview, c0_2 itemState, c0_2 itemState2, c0_2 itemState3, boolean[] zArr, t_2 liveTvSource, c0_2 itemState4, c0_2 itemState5, c0_2 itemState6, c0_2 itemState7, c0_2 itemState8, c0_2 itemState9, c0_2 itemState10, c0_2 itemState11, LiveEntry liveEntry, View view, boolean[] zArr2, c0_2 itemState12, c0_2 itemState13, LiveEntry liveEntry2, c0_2 itemState14, t_2 liveTvSource2) {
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
     * Mode 0 is chosen by the four leading c0_2 states, the fourth being sort. A caller that moves
     * the scope first gets mode 1 and the alternate action.
     */
    public LiveTvFetchAction(c0_2 itemState, c0_2 itemState2, c0_2 itemState3, c0_2 itemState4, x_2 coroutineScope, ChyloLivePreview chyloLivePreview, boolean[] zArr, t_2 liveTvSource, c0_2 itemState5, c0_2 itemState6, c0_2 itemState7, c0_2 itemState8, c0_2 itemState9, c0_2 itemState10, c0_2 itemState11, LiveEntry liveEntry, View view, boolean[] zArr2, c0_2 itemState12, c0_2 itemState13, LiveEntry liveEntry2, c0_2 itemState14, t_2 liveTvSource2) {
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
                c0_2 itemState = this.tint;
                t_2 liveTvSource = this.icon;
                return ChyloLiveTvKt.liveTvAction(host, preview, channels, guide, listing, flags, state, sort, filter, scroll, header, footer, cursor, timer, badge, entry, view, visible, hover, pressed, lastEntry, itemState, liveTvSource);
            default:
                c0_2 itemState2 = this.tint;
                t_2 liveTvSource2 = this.icon;
                return ChyloLiveTvKt.liveTvAlternateAction(host, preview, channels, guide, listing, flags, state, sort, filter, scroll, header, footer, cursor, timer, badge, entry, view, visible, hover, pressed, lastEntry, itemState2, liveTvSource2);
        }
    }
}
