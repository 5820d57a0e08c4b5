/*
 * Binds the view_card_media_info layout, whose root must be a LinearLayout, and exposes its two
 * TextView children. inflate always inflates unattached and adds the root to parent only when
 * asked. bind checks both IDs and throws on the first one that is absent.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.daldano.androidtv.R;

public final class ViewCardMediaInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entries;

  @NonNull
  public final TextView title;

  /**
   * entries and title are both TextViews, so they must be passed in this order or the fields swap
   * without any compile error.
   */
  private ViewCardMediaInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView entries,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.entries = entries;
    this.title = title;
  }

  @NonNull
  public static ViewCardMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout parameters
    // from parent without adding it. parent may be null, but only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_card_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMediaInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.entries;
      TextView entries = ViewBindings.findChildViewById(rootView, id);
      if (entries == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewCardMediaInfoBinding((LinearLayout) rootView, entries, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
