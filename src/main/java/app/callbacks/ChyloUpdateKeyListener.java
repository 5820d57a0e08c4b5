/*
 * Passes a dialog's key events to ChyloUpdate.onDialogKey, along with the enabled flag and
 * activity fixed at construction and the dialog, key code and event, and returns its result as the
 * handled flag.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Dialog key listener that forwards key presses to the update handler. */
public final class ChyloUpdateKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        return org.daldano.androidtv.ui.browsing.ChyloUpdate.onDialogKey(this.enabled, this.activity, dialog, keyCode, keyEvent);
    }

    public final Activity activity;
    public final boolean enabled;
    public ChyloUpdateKeyListener(Activity activity, boolean enabled) {
        this.enabled = enabled;
        this.activity = activity;
    }
}
