/*
 * Wraps the login screen's layout, whose root is a ConstraintLayout, and exposes its eight
 * required child views as final fields so callers reach them without repeated lookups. Instances
 * come either from inflate, which builds the fragment_user_login tree and hands it to bind, or
 * from bind called directly on an existing tree. bind resolves every child before constructing, so
 * a returned instance never holds a null field. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import org.daldano.androidtv.R;

public final class FragmentUserLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Guideline center;

  @NonNull
  public final FragmentContainerView loginMethod;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button useCredentials;

  @NonNull
  public final Button useQuickconnect;

  /**
   * Private, so every instance comes from bind after all nine views are found. Arguments are
   * positional and several share a type (title and subtitle, useCredentials and useQuickconnect),
   * so swapping two of them in bind's call would still compile but wire the wrong views.
   */
  private FragmentUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actions,
      @NonNull Button cancel, @NonNull Guideline center,
      @NonNull FragmentContainerView loginMethod, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Button useCredentials,
      @NonNull Button useQuickconnect) {
    this.rootView = rootView;
    this.actions = actions;
    this.cancel = cancel;
    this.center = center;
    this.loginMethod = loginMethod;
    this.subtitle = subtitle;
    this.title = title;
    this.useCredentials = useCredentials;
    this.useQuickconnect = useQuickconnect;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in alphabetical field order, which decides which view is reported when
    // several are absent.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.login_method;
      FragmentContainerView loginMethod = ViewBindings.findChildViewById(rootView, id);
      if (loginMethod == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_credentials;
      Button useCredentials = ViewBindings.findChildViewById(rootView, id);
      if (useCredentials == null) {
        break missingId;
      }

      id = R.id.use_quickconnect;
      Button useQuickconnect = ViewBindings.findChildViewById(rootView, id);
      if (useQuickconnect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout, even after
      // every child was found.
      return new FragmentUserLoginBinding((ConstraintLayout) rootView, actions, cancel, center,
          loginMethod, subtitle, title, useCredentials, useQuickconnect);
    }
    // getResourceName gives the "package:type/entry" form, so a missing cancel button produces
    // "Missing required view with ID: <package>:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
