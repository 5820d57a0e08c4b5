/*
 * Binds the preference_button_remap layout: a LinearLayout root, also exposed as mainFrame, with
 * two Buttons, three TextViews and a FrameLayout resolved by ID under it. Callers use inflate to
 * build the tree, or bind on an existing one. Both produce an instance only if all six children
 * are found, and the first absent one is named in a NullPointerException.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class PreferenceButtonRemapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView decorTitle;

  @NonNull
  public final FrameLayout decorTitleContainer;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textViewKeyCode;

  private PreferenceButtonRemapBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonReset, @NonNull Button buttonSave, @NonNull TextView decorTitle,
      @NonNull FrameLayout decorTitleContainer, @NonNull LinearLayout mainFrame,
      @NonNull TextView message, @NonNull TextView textViewKeyCode) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSave = buttonSave;
    this.decorTitle = decorTitle;
    this.decorTitleContainer = decorTitleContainer;
    this.mainFrame = mainFrame;
    this.message = message;
    this.textViewKeyCode = textViewKeyCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceButtonRemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the explicit addView below then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_button_remap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceButtonRemapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookups run in field order; with buttonReset present but buttonSave absent, id is
    // R.id.buttonSave when control leaves the block, and that name goes into the message.
    missingId: {
      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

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

      // The root cast sits between the lookups, so a non-LinearLayout root throws
      // ClassCastException only after the first four children are found; if one of those is
      // absent, the missing-ID error comes first.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textViewKeyCode;
      TextView textViewKeyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyCode == null) {
        break missingId;
      }

      return new PreferenceButtonRemapBinding((LinearLayout) rootView, buttonReset,
          buttonSave, decorTitle, decorTitleContainer, mainFrame, message, textViewKeyCode);
    }
    // getResourceName gives the package:type/entry form of the ID; an ID not in these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
