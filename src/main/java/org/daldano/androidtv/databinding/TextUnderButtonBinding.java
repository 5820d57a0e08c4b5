/*
 * Binds the text_under_button layout: a RelativeLayout root holding an AppCompatImageView and a
 * TextView, each resolved by ID. inflate passes its freshly built root to bind. bind creates an
 * instance only when both children are present; otherwise it throws a NullPointerException with
 * the missing ID's resource name.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class TextUnderButtonBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final TextView label;

  private TextUnderButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.label = label;
  }

  @NonNull
  public static TextUnderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.text_under_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextUnderButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If imageButton is missing, label is never looked up and the message names imageButton.
    missingId: {
      id = R.id.imageButton;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-RelativeLayout root raises ClassCastException
      // only when both children were found.
      return new TextUnderButtonBinding((RelativeLayout) rootView, imageButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
