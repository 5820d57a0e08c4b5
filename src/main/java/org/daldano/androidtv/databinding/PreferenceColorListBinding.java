/*
 * Binds the preference_color_list layout: a LinearLayout root that is also exposed as mainFrame, a
 * leanback VerticalGridView under ID list, and two TextViews and a FrameLayout found by ID.
 * inflate creates the tree and passes its root to bind. bind checks the four children in order and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * absent ID.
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

public final class PreferenceColorListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decorTitle;

  @NonNull
  public final FrameLayout decorTitleContainer;

  /**
   * Required by bind, so any instance holds a found VerticalGridView here and callers need no null
   * check.
   */
  @NonNull
  public final VerticalGridView list;

  /**
   * Filled from the root, not by an ID lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView message;

  private PreferenceColorListBinding(@NonNull LinearLayout rootView, @NonNull TextView decorTitle,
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
  public static PreferenceColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceColorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Example: if decor_title and decor_title_container resolve but list does not, id is R.id.list
    // when the block is left, message is never looked up, and the error names list.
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

      // Cast of the root itself, placed after three lookups; a non-LinearLayout root throws
      // ClassCastException here only if those three succeeded.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PreferenceColorListBinding((LinearLayout) rootView, decorTitle,
          decorTitleContainer, list, mainFrame, message);
    }
    // getResourceName converts the number to package:type/entry; an ID unknown to the resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
