/*
 * Binds the quick-connect login panel, a LinearLayout root holding an error text, a ProgressBar
 * and a TextView for the code. inflate builds the fragment_user_login_quick_connect tree and calls
 * bind, which resolves the three children in alphabetical order. It returns a holder with all
 * fields set or throws NullPointerException naming the first child not found.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;

public final class FragmentUserLoginQuickConnectBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView quickConnectCode;

  /**
   * Private; error and quickConnectCode are both TextViews, so bind must pass them in this order.
   */
  private FragmentUserLoginQuickConnectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView error, @NonNull ProgressBar loading,
      @NonNull TextView quickConnectCode) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.quickConnectCode = quickConnectCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginQuickConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_login_quick_connect, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added with addView after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginQuickConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Setting id before each lookup keeps the failing id available to the code after this block.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.quick_connect_code;
      TextView quickConnectCode = ViewBindings.findChildViewById(rootView, id);
      if (quickConnectCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentUserLoginQuickConnectBinding((LinearLayout) rootView, error, loading,
          quickConnectCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
