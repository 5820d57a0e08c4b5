/*
 * Wraps one LiveEntry as a no-argument callback; mode picks which entry handler runs, and its
 * result is returned unchanged.
 */
package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.functions.Function0;

public final class LiveEntryAction implements Function0 {

    // Selects which body invoke() runs
    public final int mode;

    public final LiveEntry entry;

    public LiveEntryAction(LiveEntry entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ChyloLiveTvKt.onEntryAction(this.entry);
            case 1:
                return ChyloLiveTvKt.onEntryAlternateAction(this.entry);
            // Any mode besides 0 and 1, negatives included, closes the entry.
            default:
                return LiveEntryClose.closeEntry(this.entry);
        }
    }
}
