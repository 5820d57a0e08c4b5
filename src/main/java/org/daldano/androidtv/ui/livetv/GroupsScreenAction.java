package org.daldano.androidtv.ui.livetv;

import B5.a_2;
import B5.c_2;

import m5.e_2;

public final class GroupsScreenAction implements a_2 {

    // Selects which body invoke() runs
    public final int mode;

    public final e_2 first;

    public final Object second;

    public GroupsScreenAction(e_2 callback, Object object, int i) {
        this.mode = i;
        this.first = callback;
        this.second = object;
    }

    @Override
    public final Object invoke() {
        // Mode 0 expects first as c_2 and second as LiveGroup; any other mode casts both to a_2,
        // so a mismatch fails only when invoked.
        switch (this.mode) {
            case 0:
                return ChyloLiveTvKt.onGroupSelected((c_2) this.first, (LiveGroup) this.second);
            default:
                return ChyloLiveTvKt$GroupsScreen$7$1.combineFocus((a_2) this.first, (a_2) this.second);
        }
    }
}
