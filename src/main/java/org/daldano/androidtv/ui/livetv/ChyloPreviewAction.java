package org.daldano.androidtv.ui.livetv;

import B5.c_2;

import U.I_2;
import U.b0_2;
import U.c0_2;

import android.view.View;

import l0.t_2;

import T5.x_2;

import org.daldano.sdk.model.api.BaseItemDto;

public final class ChyloPreviewAction implements c_2 {

    // Selects which body invoke() runs; the Object fields hold different types per mode
    public final int mode;

    public final Object context;

    public final Object entryA;

    public final Object entryB;

    public final c0_2 first;

    public final Object flags;

    public final Object preview;

    public final c0_2 second;

    public final Object theme;

    public final c0_2 third;

    public final c0_2 fourth;

    /**
     * Mode 0: context, flags, entryA and entryB hold c0_2 states and theme holds a b0_2, whatever
     * their names suggest.
     */
    public ChyloPreviewAction(ChyloLivePreview chyloLivePreview, c0_2 itemState, c0_2 itemState2, c0_2 itemState3, c0_2 itemState4, c0_2 itemState5, c0_2 itemState6, c0_2 itemState7, c0_2 itemState8, b0_2 itemRef) {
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
     * Mode 1: context holds the coroutine scope, preview the View, theme the t_2 and flags the
     * boolean array.
     */
    public ChyloPreviewAction(x_2 coroutineScope, c0_2 itemState, c0_2 itemState2, c0_2 itemState3, c0_2 itemState4, View view, t_2 liveTvSource, LiveEntry liveEntry, LiveEntry liveEntry2, boolean[] zArr) {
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
                c0_2 itemState = (c0_2) this.context;
                c0_2 itemState2 = (c0_2) this.flags;
                c0_2 itemState3 = (c0_2) this.entryA;
                c0_2 itemState4 = (c0_2) this.entryB;
                b0_2 itemRef = (b0_2) this.theme;
                // All state arguments share type c0_2, so the compiler cannot catch a swapped
                // order. first to fourth go ahead of the four held in context, flags, entryA and
                // entryB.
                return ChyloLiveTvKt.onPreviewItem(chyloLivePreview, first, second, third, fourth, itemState, itemState2, itemState3, itemState4, itemRef, (BaseItemDto) obj);
            default:
                View view = (View) this.preview;
                x_2 coroutineScope = (x_2) this.context;
                boolean[] zArr = (boolean[]) this.flags;
                LiveEntry liveEntry = (LiveEntry) this.entryA;
                LiveEntry liveEntry2 = (LiveEntry) this.entryB;
                t_2 liveTvSource = (t_2) this.theme;
                // first sits between the boolean array and the two entries, and second to fourth
                // come after them.
                return ChyloLiveTvKt.liveEntryEffect(view, coroutineScope, zArr, first, liveEntry, liveEntry2, second, third, fourth, liveTvSource, (I_2) obj);
        }
    }
}
