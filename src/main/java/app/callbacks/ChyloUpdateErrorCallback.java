/*
 * Captures a ChyloUpdate controller, an activity, shared preferences and a timestamp at
 * construction, then hands all four plus the incoming exception to ChyloUpdate.onPlayError
 * whenever l is called.
 */
package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;

import org.daldano.androidtv.ui.browsing.ChyloUpdate;

/** Failure callback that forwards the exception to the update handler. */
public final class ChyloUpdateErrorCallback implements G4.b_2 {
    @Override
    public final void l(Exception exception) {
        org.daldano.androidtv.ui.browsing.ChyloUpdate.onPlayError(this.controller, this.activity, this.preferences, this.timestamp, exception);
    }

    public final ChyloUpdate controller;
    public final Activity activity;
    public final SharedPreferences preferences;
    public final long timestamp;
    /**
     * Takes timestamp first, which differs from both the field order and the onPlayError argument
     * order.
     */
    public ChyloUpdateErrorCallback(long timestamp, Activity activity, SharedPreferences preferences, ChyloUpdate controller) {
        this.controller = controller;
        this.activity = activity;
        this.preferences = preferences;
        this.timestamp = timestamp;
    }
}
