/*
 * Wraps the popup_empty layout, whose root is itself a FrameLayout, and exposes that root as
 * emptyPopup; no child lookups take place.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;

public final class PopupEmptyBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyPopup;

  private PopupEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyPopup) {
    this.rootView = rootView;
    this.emptyPopup = emptyPopup;
  }

  @NonNull
  public static PopupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmptyBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyPopup and rootView are the same object; a root of any other class throws
    // ClassCastException here.
    FrameLayout emptyPopup = (FrameLayout) rootView;

    return new PopupEmptyBinding((FrameLayout) rootView, emptyPopup);
  }
}
