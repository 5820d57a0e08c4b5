/*
 * Binds the three children of fragment_full_details to fields: a ClockUserView, a NowPlayingView
 * and a FrameLayout. An instance comes from inflate, which inflates and then binds, or from bind
 * on an existing root. bind either finds all three views or throws, so an instance never holds a
 * null.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class FragmentFullDetailsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClockUserView fdClock;

    @NonNull
    public final NowPlayingView npBug;

    @NonNull
    public final FrameLayout rowsFragment;

    private FragmentFullDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ClockUserView fdClock,
            @NonNull NowPlayingView npBug, @NonNull FrameLayout rowsFragment) {
        this.rootView = rootView;
        this.fdClock = fdClock;
        this.npBug = npBug;
        this.rowsFragment = rowsFragment;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks fdClock, npBug and rowsFragment in that order. If fdClock is present and npBug is
     * absent, the exception names npBug and rowsFragment is never searched.
     */
    @NonNull
    public static FragmentFullDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.fdClock;
            ClockUserView fdClock = ViewBindings.findChildViewById(rootView, id);
            if (fdClock == null) {
                break missingId;
            }

            id = R.id.npBug;
            NowPlayingView npBug = ViewBindings.findChildViewById(rootView, id);
            if (npBug == null) {
                break missingId;
            }

            id = R.id.rowsFragment;
            FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
            if (rowsFragment == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even though all three lookups succeeded.
            return new FragmentFullDetailsBinding((RelativeLayout) rootView, fdClock, npBug, rowsFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFullDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_full_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
