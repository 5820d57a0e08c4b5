package org.daldano.androidtv.ui.livetv;

import B5.f_2;

import U.b0_2;
import U.c0_2;
import U.n_2;

import android.view.View;

import java.util.List;

import l0.t_2;

import app.animation.z_2;

import org.daldano.sdk.api.client.ApiClient;

import T5.x_2;

/**
 * Captures every constructor argument and passes them, plus the three invoke arguments, to
 * liveTvContent in constructor order.
 */
public final class LiveTvLoaderFunction implements f_2 {

    public final t_2 group;

    public final boolean[] flags;

    /**
     * Typed Object but only ever assigned a List by the constructor, so the cast in invoke cannot
     * fail on type.
     */
    public final Object items;

    public final Bouquet bouquet;

    public final c0_2 channelState;

    public final c0_2 viewState;

    public final c0_2 focusState;

    public final b0_2 sortOrder;

    public final c0_2 selection;

    public final t_2 filter;

    public final c0_2 scroll;

    public final c0_2 header;

    public final c0_2 footer;

    public final ChyloLivePreview preview;

    public final c0_2 timer;

    public final c0_2 badge;

    public final int[] channelIds;

    public final HubEvent startEvent;

    public final c0_2 startDate;

    public final c0_2 endDate;

    public final HubEvent endEvent;

    public final boolean[] loadedFlags;

    public final boolean[] readyFlags;

    public final String title;

    public final t_2 subtitle;

    public final boolean[] visibleFlags;

    public final x_2 listener;

    public final View container;

    public final boolean[] enabledFlags;

    public final ApiClient callback;

    public final LiveEntry currentEntry;

    public final LiveEntry nextEntry;

    public final List entries;

    public final t_2 menu;

    public final LiveEntry focusedEntry;

    public final c0_2 hover;

    public final c0_2 press;

    public final c0_2 release;

    public final c0_2 drag;

    public final b0_2 dropTarget;

    public final c0_2 cancel;

    public final c0_2 confirm;

    public final t_2 dialog;

    public final b0_2 accent;

    public final c0_2 icon;

    public final t_2 tint;

    public final c0_2 leftPanel;

    public final c0_2 rightPanel;

    public final c0_2 bottomPanel;

    /**
     * Most parameters share a type (c0_2, t_2, b0_2, boolean[], LiveEntry), so a swapped argument
     * still compiles and silently feeds the wrong state. Field names do not describe contents; for
     * example, listener holds the coroutine scope. The order must match liveTvContent's parameter
     * list exactly.
     */
    public LiveTvLoaderFunction(t_2 liveTvSource, boolean[] zArr, List list, Bouquet bouquet, c0_2 itemState, c0_2 itemState2, c0_2 itemState3, b0_2 itemRef, c0_2 itemState4, t_2 liveTvSource2, c0_2 itemState5, c0_2 itemState6, c0_2 itemState7, ChyloLivePreview chyloLivePreview, c0_2 itemState8, c0_2 itemState9, int[] iArr, HubEvent hubEvent, c0_2 itemState10, c0_2 itemState11, HubEvent hubEvent2, boolean[] zArr2, boolean[] zArr3, String str, t_2 liveTvSource3, boolean[] zArr4, x_2 coroutineScope, View view, boolean[] zArr5, ApiClient profileOptions, LiveEntry liveEntry, LiveEntry liveEntry2, List list2, t_2 liveTvSource4, LiveEntry liveEntry3, c0_2 itemState12, c0_2 itemState13, c0_2 itemState14, c0_2 itemState15, b0_2 itemRef2, c0_2 itemState16, c0_2 itemState17, t_2 liveTvSource5, b0_2 itemRef3, c0_2 itemState18, t_2 liveTvSource6, c0_2 itemState19, c0_2 itemState20, c0_2 itemState21) {
        this.group = liveTvSource;
        // The boolean and int arrays are stored without copying, so writes through either
        // reference are visible to both holders.
        this.flags = zArr;
        this.items = list;
        this.bouquet = bouquet;
        this.channelState = itemState;
        this.viewState = itemState2;
        this.focusState = itemState3;
        this.sortOrder = itemRef;
        this.selection = itemState4;
        this.filter = liveTvSource2;
        this.scroll = itemState5;
        this.header = itemState6;
        this.footer = itemState7;
        this.preview = chyloLivePreview;
        this.timer = itemState8;
        this.badge = itemState9;
        this.channelIds = iArr;
        this.startEvent = hubEvent;
        this.startDate = itemState10;
        this.endDate = itemState11;
        this.endEvent = hubEvent2;
        this.loadedFlags = zArr2;
        this.readyFlags = zArr3;
        this.title = str;
        this.subtitle = liveTvSource3;
        this.visibleFlags = zArr4;
        this.listener = coroutineScope;
        this.container = view;
        this.enabledFlags = zArr5;
        this.callback = profileOptions;
        this.currentEntry = liveEntry;
        this.nextEntry = liveEntry2;
        this.entries = list2;
        this.menu = liveTvSource4;
        this.focusedEntry = liveEntry3;
        this.hover = itemState12;
        this.press = itemState13;
        this.release = itemState14;
        this.drag = itemState15;
        this.dropTarget = itemRef2;
        this.cancel = itemState16;
        this.confirm = itemState17;
        this.dialog = liveTvSource5;
        this.accent = itemRef3;
        this.icon = itemState18;
        this.tint = liveTvSource6;
        this.leftPanel = itemState19;
        this.rightPanel = itemState20;
        this.bottomPanel = itemState21;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast to z_2, n_2 and Integer. Any other type throws
        // ClassCastException here, while null passes the casts.
        return ChyloLiveTvKt.liveTvContent(group, flags, (List) items, bouquet, channelState, viewState, focusState, sortOrder, selection, filter, scroll, header, footer, preview, timer, badge, channelIds, startEvent, startDate, endDate, endEvent, loadedFlags, readyFlags, title, subtitle, visibleFlags, listener, container, enabledFlags, callback, currentEntry, nextEntry, entries, menu, focusedEntry, hover, press, release, drag, dropTarget, cancel, confirm, dialog, accent, icon, tint, leftPanel, rightPanel, bottomPanel, (z_2) obj, (n_2) obj2, (Integer) obj3);
    }
}
