package org.daldano.androidtv.ui.browsing;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.DialogClickListener;

import org.daldano.androidtv.R;

/**
 * The main activity's back handling: back leaves the current screen, and
 * from the last one asks whether to quit.
 */
public final class MainActivityBackPressedCallback extends OnBackPressedCallback {
    private final MainActivity activity;

    public MainActivityBackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStack();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.chylo_quit_ask)
                .setPositiveButton(R.string.chylo_quit, new DialogClickListener(0, activity))
                .setNegativeButton(R.string.chylo_stay, new DialogClickListener(0, activity))
                .show();
    }

    /** Quit finishes the activity; stay only closes the dialog. */
    public static void onBackDialogClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogInterface.BUTTON_POSITIVE) activity.finish();
    }
}
