/*
 * Wraps a layout whose root view is itself a HorizontalGridView, so bind does no child lookups and
 * horizontalGrid is the same object as the root. Callers reach that root through horizontalGrid.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;

import org.daldano.androidtv.R;

public final class HorizontalGridBinding {
  @NonNull
  private final HorizontalGridView rootView;

  @NonNull
  public final HorizontalGridView horizontalGrid;

  private HorizontalGridBinding(@NonNull HorizontalGridView rootView,
      @NonNull HorizontalGridView horizontalGrid) {
    this.rootView = rootView;
    this.horizontalGrid = horizontalGrid;
  }

  @NonNull
  public static HorizontalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGridBinding bind(@NonNull View rootView) {
    // This explicit check fails on a null root with message "rootView", before the casts are
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is a different view type; both fields end up
    // referencing this one object.
    HorizontalGridView horizontalGrid = (HorizontalGridView) rootView;

    return new HorizontalGridBinding((HorizontalGridView) rootView, horizontalGrid);
  }
}
