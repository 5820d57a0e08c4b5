package org.daldano.androidtv.ui.livetv;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupsScreenAction implements Function0 {

    // Selects which body invoke() runs
    public final int mode;

    public final Function first;

    public final Object second;

    public GroupsScreenAction(Function callback, Object argument, int mode) {
        this.mode = mode;
        this.first = callback;
        this.second = argument;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expects first as Function1 and second as LiveGroup; any other mode casts both to
        // Function0, so a mismatch fails only when invoked.
        switch (this.mode) {
            case 0:
                return ChyloLiveTvKt.onGroupSelected((Function1) this.first, (LiveGroup) this.second);
            default:
                return GroupsFocusSnapshot.combineFocus((Function0) this.first, (Function0) this.second);
        }
    }
}
