/*
 * Wraps a layout whose root is a LinearLayout that bind exposes as songList, with no child
 * lookups. The root and songList refer to the same object.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;

public final class ItemListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout songList;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout songList) {
    this.rootView = rootView;
    this.songList = songList;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Explicit null check with message "rootView", since no child lookup precedes the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a LinearLayout; songList and the root are one
    // object.
    LinearLayout songList = (LinearLayout) rootView;

    return new ItemListBinding((LinearLayout) rootView, songList);
  }
}
