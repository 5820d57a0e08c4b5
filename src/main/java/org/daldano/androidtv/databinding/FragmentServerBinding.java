/*
 * Binds the eight children of fragment_server, rooted in a FrameLayout, to final fields. These
 * include the app's ExpandableTextView and ServerButtonView, an AppCompatButton and a
 * RecyclerView. inflate inflates the layout, attaches it when asked, then calls bind. bind either
 * fills every field through the private constructor or throws, naming the first id it cannot find.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ExpandableTextView;
import org.daldano.androidtv.ui.ServerButtonView;

public final class FragmentServerBinding {
    /**
     * Private and returned by getRoot. It is typed FrameLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout actionsContainer;

    @NonNull
    public final AppCompatButton addUserButton;

    @NonNull
    public final ExpandableTextView loginDisclaimer;

    @NonNull
    public final TextView noUsersWarning;

    @NonNull
    public final TextView notification;

    @NonNull
    public final ServerButtonView serverButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView users;

    /**
     * Only stores its arguments. It is reached only from bind after all eight lookups have
     * returned non-null views.
     */
    private FragmentServerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionsContainer,
            @NonNull AppCompatButton addUserButton, @NonNull ExpandableTextView loginDisclaimer,
            @NonNull TextView noUsersWarning, @NonNull TextView notification, @NonNull ServerButtonView serverButton,
            @NonNull TextView title, @NonNull RecyclerView users) {
        this.rootView = rootView;
        this.actionsContainer = actionsContainer;
        this.addUserButton = addUserButton;
        this.loginDisclaimer = loginDisclaimer;
        this.noUsersWarning = noUsersWarning;
        this.notification = notification;
        this.serverButton = serverButton;
        this.title = title;
        this.users = users;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Example: if actions_container, add_user_button and login_disclaimer are found but
        // no_users_warning is not, id holds R.id.no_users_warning at the break. The message then
        // names it, and the four later ids are never searched.
        missingId: {
            id = R.id.actions_container;
            LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.add_user_button;
            AppCompatButton addUserButton = ViewBindings.findChildViewById(rootView, id);
            if (addUserButton == null) {
                break missingId;
            }

            id = R.id.login_disclaimer;
            // The inferred cast requires the app's ExpandableTextView class. A plain TextView with
            // this id throws ClassCastException here rather than taking the break.
            ExpandableTextView loginDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (loginDisclaimer == null) {
                break missingId;
            }

            id = R.id.no_users_warning;
            TextView noUsersWarning = ViewBindings.findChildViewById(rootView, id);
            if (noUsersWarning == null) {
                break missingId;
            }

            id = R.id.notification;
            TextView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.server_button;
            ServerButtonView serverButton = ViewBindings.findChildViewById(rootView, id);
            if (serverButton == null) {
                break missingId;
            }

            // The id title is also looked up by the binding for fragment_server_add. Each bind
            // searches only beneath its own root, so the two lookups do not clash.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.users;
            RecyclerView users = ViewBindings.findChildViewById(rootView, id);
            if (users == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the cast runs only after every child lookup has
            // passed.
            return new FragmentServerBinding((FrameLayout) rootView, actionsContainer, addUserButton, loginDisclaimer,
                    noUsersWarning, notification, serverButton, title, users);
        }
        // Only a break reaches this line, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only. The explicit addView below attaches the root
        // when attachToParent is true, which needs a non-null parent, and bind then runs on the
        // attached root.
        View root = inflater.inflate(R.layout.fragment_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
