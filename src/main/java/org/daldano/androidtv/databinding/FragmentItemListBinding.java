/*
 * Binds the five children of fragment_item_list to final fields, including the app's
 * DetailRowView, ItemListView and NowPlayingView. inflate inflates the layout without attaching
 * it, adds it to parent when asked, then calls bind. bind looks up each id beneath the root and
 * either builds the instance or throws, so every field is set once an instance exists.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.DetailRowView;
import org.daldano.androidtv.ui.ItemListView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class FragmentItemListBinding {
    /**
     * Private and exposed only through getRoot. It is typed RelativeLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DetailRowView details;

    @NonNull
    public final ClockUserView fdClock;

    @NonNull
    public final NowPlayingView npBug;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ItemListView songs;

    private FragmentItemListBinding(@NonNull RelativeLayout rootView, @NonNull DetailRowView details,
            @NonNull ClockUserView fdClock, @NonNull NowPlayingView npBug, @NonNull ScrollView scrollView,
            @NonNull ItemListView songs) {
        this.rootView = rootView;
        this.details = details;
        this.fdClock = fdClock;
        this.npBug = npBug;
        this.scrollView = scrollView;
        this.songs = songs;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is reassigned before each lookup. If details is found but fdClock is not, the break
        // leaves id equal to R.id.fdClock, and the message names fdClock.
        missingId: {
            id = R.id.details;
            DetailRowView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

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

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.songs;
            // The lookup's type is inferred from the variable. A view with id songs that is not an
            // ItemListView throws ClassCastException here and never reaches the missing-view path.
            ItemListView songs = ViewBindings.findChildViewById(rootView, id);
            if (songs == null) {
                break missingId;
            }

            return new FragmentItemListBinding((RelativeLayout) rootView, details, fdClock, npBug, scrollView, songs);
        }
        // getResourceName gives the full resource name of the failing id; it is used only to build
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind then
        // searches.
        View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
