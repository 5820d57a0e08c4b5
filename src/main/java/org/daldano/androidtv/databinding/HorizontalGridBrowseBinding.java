/*
 * Binds the browse screen layout, a RelativeLayout root with eight required children, including
 * the app's own ClockUserView and NowPlayingView types. inflate builds the horizontal_grid_browse
 * tree and passes it to bind. bind checks each child in alphabetical field order and returns an
 * immutable holder in which every field is non-null. A missing child aborts the bind with a
 * NullPointerException that names its resource.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class HorizontalGridBrowseBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final NowPlayingView npBug;

  @NonNull
  public final FrameLayout rowsFragment;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private, so only bind creates instances. counter, statusText and title are all TextViews, and
   * infoRow and toolBar are both LinearLayouts; swapping positions in bind's call would compile
   * but mis-wire them.
   */
  private HorizontalGridBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ClockUserView clock,
      @NonNull TextView counter, @NonNull LinearLayout infoRow, @NonNull NowPlayingView npBug,
      @NonNull FrameLayout rowsFragment, @NonNull TextView statusText, @NonNull TextView title,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.clock = clock;
    this.counter = counter;
    this.infoRow = infoRow;
    this.npBug = npBug;
    this.rowsFragment = rowsFragment;
    this.statusText = statusText;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Returns the RelativeLayout passed to bind, the top of the inflated tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGridBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false uses the parent only for layout params; a true
    // attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.horizontal_grid_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGridBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Before each lookup, id is set to that view's id, so a break leaves id pointing at the view
    // that failed. With this order, a missing clock is reported before any other missing view.
    missingId: {
      id = R.id.clock;
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.npBug;
      // Found by id and typed as NowPlayingView. If the view with this id is of another type, the
      // assignment throws ClassCastException rather than returning null.
      NowPlayingView npBug = ViewBindings.findChildViewById(rootView, id);
      if (npBug == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException after all
      // eight lookups succeed.
      return new HorizontalGridBrowseBinding((RelativeLayout) rootView, clock, counter, infoRow,
          npBug, rowsFragment, statusText, title, toolBar);
    }
    // If toolBar is the only missing view, all seven earlier lookups pass and the message reads
    // "Missing required view with ID: <package>:id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
