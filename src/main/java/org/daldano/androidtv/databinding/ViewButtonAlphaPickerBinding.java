/*
 * Wraps the view_button_alpha_picker layout, whose root is a single Button, exposing it both
 * through getRoot and as the field button; no child lookups take place.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;

public final class ViewButtonAlphaPickerBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private ViewButtonAlphaPickerBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonAlphaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_button_alpha_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonAlphaPickerBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here with a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button is the root itself; a root of another class throws ClassCastException.
    Button button = (Button) rootView;

    return new ViewButtonAlphaPickerBinding((Button) rootView, button);
  }
}
