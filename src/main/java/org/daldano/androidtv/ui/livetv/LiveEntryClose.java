package org.daldano.androidtv.ui.livetv;

/** Closing the live lists hands focus back to the entry (the groups), when it has a focus request. */
public final class LiveEntryClose {
    private LiveEntryClose() {
    }

    public static Object closeEntry(LiveEntry entry) {
        return entry.getRequest() == null ? null : entry.getRequest().invoke();
    }
}
