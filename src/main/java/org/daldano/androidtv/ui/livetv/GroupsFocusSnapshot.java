package org.daldano.androidtv.ui.livetv;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** The groups screen's focus snapshot: the focused event and the focused group, read together. */
public final class GroupsFocusSnapshot {
    private GroupsFocusSnapshot() {
    }

    public static Pair combineFocus(Function0 focusedEvent, Function0 focused) {
        return new Pair(focusedEvent.invoke(), focused.invoke());
    }
}
