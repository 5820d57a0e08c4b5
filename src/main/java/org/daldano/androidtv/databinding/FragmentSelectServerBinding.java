/*
 * Binds the eleven children of fragment_select_server, whose root is a LinearLayout, to final
 * fields. The layout ids are snake_case, such as app_version, and each maps to a camelCase field,
 * such as appVersion. bind checks the ids in sorted order and builds the instance through the
 * private constructor only after all of them are found. inflate inflates without attaching, adds
 * the root to parent when asked, then binds.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import org.daldano.androidtv.R;

public final class FragmentSelectServerBinding {
    /**
     * Typed LinearLayout because bind casts the root to that class. A layout whose root has
     * another class fails that cast after every child lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView discoveryNoneFound;

    @NonNull
    public final ProgressBar discoveryProgressIndicator;

    /**
     * Both RecyclerView fields are bound as they are. No adapter or layout manager is set here, so
     * they show nothing until something else configures them.
     */
    @NonNull
    public final RecyclerView discoveryServers;

    @NonNull
    public final TextView discoveryTitle;

    @NonNull
    public final Button enterServerAddress;

    @NonNull
    public final ComposeView notifications;

    @NonNull
    public final RecyclerView storedServers;

    @NonNull
    public final TextView storedServersTitle;

    @NonNull
    public final TextView welcomeContent;

    @NonNull
    public final TextView welcomeTitle;

    /**
     * Stores the twelve arguments, root included, without checking them. bind is the only caller
     * and has already made sure none is null.
     */
    private FragmentSelectServerBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
            @NonNull TextView discoveryNoneFound, @NonNull ProgressBar discoveryProgressIndicator,
            @NonNull RecyclerView discoveryServers, @NonNull TextView discoveryTitle,
            @NonNull Button enterServerAddress, @NonNull ComposeView notifications,
            @NonNull RecyclerView storedServers, @NonNull TextView storedServersTitle,
            @NonNull TextView welcomeContent, @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.discoveryNoneFound = discoveryNoneFound;
        this.discoveryProgressIndicator = discoveryProgressIndicator;
        this.discoveryServers = discoveryServers;
        this.discoveryTitle = discoveryTitle;
        this.enterServerAddress = enterServerAddress;
        this.notifications = notifications;
        this.storedServers = storedServers;
        this.storedServersTitle = storedServersTitle;
        this.welcomeContent = welcomeContent;
        this.welcomeTitle = welcomeTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up eleven ids. A failure at any of them skips the remaining lookups and the return,
     * and goes straight to the throw.
     */
    @NonNull
    public static FragmentSelectServerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Example: if app_version and discovery_none_found are present but
        // discovery_progress_indicator is absent, the third check breaks with id equal to
        // R.id.discovery_progress_indicator, and the message ends in
        // id/discovery_progress_indicator.
        missingId: {
            id = R.id.app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.discovery_none_found;
            TextView discoveryNoneFound = ViewBindings.findChildViewById(rootView, id);
            if (discoveryNoneFound == null) {
                break missingId;
            }

            id = R.id.discovery_progress_indicator;
            // The inferred cast requires a ProgressBar or a subclass of it. A view of another
            // class with this id throws ClassCastException rather than taking the break.
            ProgressBar discoveryProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (discoveryProgressIndicator == null) {
                break missingId;
            }

            id = R.id.discovery_servers;
            RecyclerView discoveryServers = ViewBindings.findChildViewById(rootView, id);
            if (discoveryServers == null) {
                break missingId;
            }

            id = R.id.discovery_title;
            TextView discoveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTitle == null) {
                break missingId;
            }

            id = R.id.enter_server_address;
            // Declared as Button, so any Button subclass carrying this id satisfies the inferred
            // cast.
            Button enterServerAddress = ViewBindings.findChildViewById(rootView, id);
            if (enterServerAddress == null) {
                break missingId;
            }

            id = R.id.notifications;
            // The ComposeView is only located; no composable content is set on it here.
            ComposeView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.stored_servers;
            RecyclerView storedServers = ViewBindings.findChildViewById(rootView, id);
            if (storedServers == null) {
                break missingId;
            }

            id = R.id.stored_servers_title;
            TextView storedServersTitle = ViewBindings.findChildViewById(rootView, id);
            if (storedServersTitle == null) {
                break missingId;
            }

            id = R.id.welcome_content;
            TextView welcomeContent = ViewBindings.findChildViewById(rootView, id);
            if (welcomeContent == null) {
                break missingId;
            }

            id = R.id.welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eleven children are found, so a
            // mismatched root class is reported last.
            return new FragmentSelectServerBinding((LinearLayout) rootView, appVersion, discoveryNoneFound,
                    discoveryProgressIndicator, discoveryServers, discoveryTitle, enterServerAddress, notifications,
                    storedServers, storedServersTitle, welcomeContent, welcomeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout parameters. Attaching is left to the addView
        // below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
