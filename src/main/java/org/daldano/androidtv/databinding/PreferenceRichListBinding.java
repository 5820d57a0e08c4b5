/*
 * Binds the preference_rich_list layout with the same members and lookup order as
 * PreferenceColorListBinding: a LinearLayout root doubling as mainFrame, a VerticalGridView with
 * ID list, and the decor_title, decor_title_container and message views. bind succeeds only when
 * all four ID lookups find a view; otherwise the first missing ID is reported through a
 * NullPointerException. inflate sends every freshly inflated tree through that same check.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class PreferenceRichListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decorTitle;

  @NonNull
  public final FrameLayout decorTitleContainer;

  /**
   * bind refuses to build an instance without it, so this VerticalGridView is always a found view.
   */
  @NonNull
  public final VerticalGridView list;

  /**
   * Assigned from the root rather than looked up, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView message;

  private PreferenceRichListBinding(@NonNull LinearLayout rootView, @NonNull TextView decorTitle,
      @NonNull FrameLayout decorTitleContainer, @NonNull VerticalGridView list,
      @NonNull LinearLayout mainFrame, @NonNull TextView message) {
    this.rootView = rootView;
    this.decorTitle = decorTitle;
    this.decorTitleContainer = decorTitleContainer;
    this.list = list;
    this.mainFrame = mainFrame;
    this.message = message;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceRichListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout root; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.preference_rich_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceRichListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If decor_title is absent, the remaining three lookups are skipped and the message names
    // decor_title even if others are absent too.
    missingId: {
      id = R.id.decor_title;
      TextView decorTitle = ViewBindings.findChildViewById(rootView, id);
      if (decorTitle == null) {
        break missingId;
      }

      id = R.id.decor_title_container;
      FrameLayout decorTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (decorTitleContainer == null) {
        break missingId;
      }

      id = R.id.list;
      VerticalGridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast runs only after decor_title, decor_title_container and list were found; a
      // root of another class then raises ClassCastException rather than a missing-ID error.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PreferenceRichListBinding((LinearLayout) rootView, decorTitle,
          decorTitleContainer, list, mainFrame, message);
    }
    // getResourceName yields the package:type/entry name of the ID left in id; an ID unknown to
    // the resources raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
