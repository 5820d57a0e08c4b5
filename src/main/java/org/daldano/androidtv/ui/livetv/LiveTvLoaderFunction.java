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
public final class LiveTvLoaderFunction implements Function3 {

    public final FocusRequester group;

    public final boolean[] flags;

    /**
     * Typed Object but only ever assigned a List by the constructor, so the cast in invoke cannot
     * fail on type.
     */
    public final Object items;

    public final Bouquet bouquet;

    public final MutableState channelState;

    public final MutableState viewState;

    public final MutableState focusState;

    public final MutableIntState sortOrder;

    public final MutableState selection;

    public final FocusRequester filter;

    public final MutableState scroll;

    public final MutableState header;

    public final MutableState footer;

    public final ChyloLivePreview preview;

    public final MutableState timer;

    public final MutableState badge;

    public final int[] channelIds;

    public final HubEvent startEvent;

    public final MutableState startDate;

    public final MutableState endDate;

    public final HubEvent endEvent;

    public final boolean[] loadedFlags;

    public final boolean[] readyFlags;

    public final String title;

    public final FocusRequester subtitle;

    public final boolean[] visibleFlags;

    public final CoroutineScope listener;

    public final View container;

    public final boolean[] enabledFlags;

    public final ApiClient callback;

    public final LiveEntry currentEntry;

    public final LiveEntry nextEntry;

    public final List entries;

    public final FocusRequester menu;

    public final LiveEntry focusedEntry;

    public final MutableState hover;

    public final MutableState press;

    public final MutableState release;

    public final MutableState drag;

    public final MutableIntState dropTarget;

    public final MutableState cancel;

    public final MutableState confirm;

    public final FocusRequester dialog;

    public final MutableIntState accent;

    public final MutableState icon;

    public final FocusRequester tint;

    public final MutableState leftPanel;

    public final MutableState rightPanel;

    public final MutableState bottomPanel;

    /**
     * Most parameters share a type (MutableState, FocusRequester, MutableIntState, boolean[], LiveEntry), so a swapped argument
     * still compiles and silently feeds the wrong state. Field names do not describe contents; for
     * example, listener holds the coroutine scope. The order must match liveTvContent's parameter
     * list exactly.
     */
    public LiveTvLoaderFunction(FocusRequester liveTvSource, boolean[] zArr, List list, Bouquet bouquet, MutableState itemState, MutableState itemState2, MutableState itemState3, MutableIntState itemRef, MutableState itemState4, FocusRequester liveTvSource2, MutableState itemState5, MutableState itemState6, MutableState itemState7, ChyloLivePreview chyloLivePreview, MutableState itemState8, MutableState itemState9, int[] iArr, HubEvent hubEvent, MutableState itemState10, MutableState itemState11, HubEvent hubEvent2, boolean[] zArr2, boolean[] zArr3, String str, FocusRequester liveTvSource3, boolean[] zArr4, CoroutineScope coroutineScope, View view, boolean[] zArr5, ApiClient profileOptions, LiveEntry liveEntry, LiveEntry liveEntry2, List list2, FocusRequester liveTvSource4, LiveEntry liveEntry3, MutableState itemState12, MutableState itemState13, MutableState itemState14, MutableState itemState15, MutableIntState itemRef2, MutableState itemState16, MutableState itemState17, FocusRequester liveTvSource5, MutableIntState itemRef3, MutableState itemState18, FocusRequester liveTvSource6, MutableState itemState19, MutableState itemState20, MutableState itemState21) {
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
        // The three arguments are cast to AnimatedVisibilityScope, Composer and Integer. Any other type throws
        // ClassCastException here, while null passes the casts.
        return ChyloLiveTvKt.liveTvContent(group, flags, (List) items, bouquet, channelState, viewState, focusState, sortOrder, selection, filter, scroll, header, footer, preview, timer, badge, channelIds, startEvent, startDate, endDate, endEvent, loadedFlags, readyFlags, title, subtitle, visibleFlags, listener, container, enabledFlags, callback, currentEntry, nextEntry, entries, menu, focusedEntry, hover, press, release, drag, dropTarget, cancel, confirm, dialog, accent, icon, tint, leftPanel, rightPanel, bottomPanel, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
