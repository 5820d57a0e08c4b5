/*
 * Binds the credentials form of the login flow, with a ConstraintLayout root and six required
 * children: two EditText inputs, their labels, a confirm button and an error text. inflate builds
 * the fragment_user_login_credentials tree and passes it to bind. bind looks up each child in
 * turn, then either builds an immutable holder with every field non-null or throws naming the
 * first view it could not find.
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

import org.daldano.androidtv.R;

public final class FragmentUserLoginCredentialsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Private, so instances exist only through bind. Four arguments are TextViews and two are
   * EditTexts, so the positional order in bind's call must match this list exactly or fields
   * silently point at the wrong widgets.
   */
  private FragmentUserLoginCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull TextView error, @NonNull EditText password,
      @NonNull TextView passwordLabel, @NonNull EditText username, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.error = error;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.username = username;
    this.usernameLabel = usernameLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_user_login_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginCredentialsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id that failed.
    // Order is alphabetical by field, so if both password and username are absent, password is
    // reported.
    missingId: {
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

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_label;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found; a different
      // root type throws ClassCastException here.
      return new FragmentUserLoginCredentialsBinding((ConstraintLayout) rootView, confirm, error,
          password, passwordLabel, username, usernameLabel);
    }
    // For a missing error view, the message reads "Missing required view with ID:
    // <package>:id/error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
