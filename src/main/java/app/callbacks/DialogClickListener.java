/*
 * Routes a dialog button click to one of two static handlers chosen by the selector given at
 * construction, casting the stored target to the type that handler expects.
 */
package app.callbacks;

import android.content.DialogInterface;

import org.daldano.androidtv.ui.browsing.MainActivity;
import org.daldano.androidtv.ui.browsing.MainActivityBackPressedCallback;
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment;

/** Handler for legacy detail-fragment DialogInterface.OnClickListener.onClick callbacks. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 needs a MainActivity target; every other value, negatives included, goes to
        // FullDetailsFragment, so a mismatched target throws ClassCastException on click.
        switch (this.selector) {
            case 0:
                MainActivityBackPressedCallback.onBackDialogClick((MainActivity)this.target, dialog, which);
                return;
            default:
                FullDetailsFragment.onDialogClick((FullDetailsFragment)this.target, dialog, which);
        }
    }

    public final Object target;
    public final int selector;
    public DialogClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }
}
