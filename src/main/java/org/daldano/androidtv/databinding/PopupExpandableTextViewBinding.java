/*
 * Binds the popup_expandable_text_view layout: its ConstraintLayout root, held both as the private
 * root and as the public container, plus a TextView and a ScrollView found by ID beneath it.
 * inflate builds the tree and delegates to bind. bind returns an instance only when both children
 * exist; otherwise it throws a NullPointerException that names the missing ID.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class PopupExpandableTextViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it has no lookup of its own because it is the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final ScrollView scrollContainer;

  private PopupExpandableTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView content,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_expandable_text_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExpandableTextViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of the wrong class throws
      // ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new PopupExpandableTextViewBinding((ConstraintLayout) rootView, container, content,
          scrollContainer);
    }
    // getResourceName gives the package:type/entry form of whichever ID the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
