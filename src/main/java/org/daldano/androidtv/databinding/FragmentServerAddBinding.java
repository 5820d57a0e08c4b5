/*
 * Binds the six children of fragment_server_add, whose root is a ConstraintLayout, to fields: an
 * EditText, a Guideline, a Button and three TextViews. Callers either use inflate or call bind on
 * an already inflated root. bind throws at the first id it cannot find, so an instance always has
 * all six.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import org.daldano.androidtv.R;

public final class FragmentServerAddBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText address;

    @NonNull
    public final TextView addressLabel;

    /**
     * A Guideline is a View subclass, so it is found and typed like any other child even though it
     * draws nothing.
     */
    @NonNull
    public final Guideline center;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView title;

    private FragmentServerAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
            @NonNull TextView addressLabel, @NonNull Guideline center, @NonNull Button confirm, @NonNull TextView error,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.addressLabel = addressLabel;
        this.center = center;
        this.confirm = confirm;
        this.error = error;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServerAddBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Lookups run in the order address, address_label, center, confirm, error, title. If
        // address is missing, the exception names address and none of the others are searched.
        missingId: {
            id = R.id.address;
            EditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_label;
            TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.center;
            Guideline center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all six children are found; a root
            // of another class throws ClassCastException at this point.
            return new FragmentServerAddBinding((ConstraintLayout) rootView, address, addressLabel, center, confirm,
                    error, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentServerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root rather than parent. The
        // optional addView below then attaches it, and it stays attached even if bind throws.
        View root = inflater.inflate(R.layout.fragment_server_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
