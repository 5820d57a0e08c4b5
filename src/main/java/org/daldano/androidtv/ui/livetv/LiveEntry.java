/*
 * Holds one optional no-argument callback, which stays null until setRequest stores one, so check
 * it before invoking.
 */
package org.daldano.androidtv.ui.livetv;

import kotlin.jvm.functions.Function0;

public final class LiveEntry {
    private Function0 request;

    public LiveEntry() {
    }

    public final Function0 getRequest() {
        return this.request;
    }

    public final void setRequest(Function0 request) {
        this.request = request;
    }
}
