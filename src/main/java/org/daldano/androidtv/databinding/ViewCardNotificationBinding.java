/*
 * Binds the view_card_notification layout: a FrameLayout root with a single TextView, reached
 * through message. inflate builds the root unattached and adds it to parent only on request. bind
 * returns a binding only when the message child exists.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.daldano.androidtv.R;

public final class ViewCardNotificationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  private ViewCardNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  /**
   * Returns the FrameLayout given to bind. For inflate, that is the newly inflated root.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardNotificationBinding bind(@NonNull View rootView) {
    // Only one ID is checked, but the same labelled-block pattern applies. A miss leaves
    // R.id.message in id, and that ID is named in the exception.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewCardNotificationBinding((FrameLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
