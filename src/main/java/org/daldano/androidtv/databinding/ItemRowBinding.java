/*
 * Binds a single list-row layout with a RelativeLayout root: bind looks up five TextViews by id
 * and exposes the root itself as wholeRow. inflate builds the item_row tree and calls bind. The
 * result holds every field non-null, or bind throws naming the first missing child. Callers reach
 * the row's root through wholeRow.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;

public final class ItemRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView indexNo;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView watchedMark;

  @NonNull
  public final RelativeLayout wholeRow;

  /**
   * Private, and all five text arguments are TextViews, so bind must pass them in exactly this
   * order or labels would bind to the wrong widgets without a compile error.
   */
  private ItemRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistName,
      @NonNull TextView indexNo, @NonNull TextView runTime, @NonNull TextView songName,
      @NonNull TextView watchedMark, @NonNull RelativeLayout wholeRow) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.indexNo = indexNo;
    this.runTime = runTime;
    this.songName = songName;
    this.watchedMark = watchedMark;
    this.wholeRow = wholeRow;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so that, after a break, it names the view not found. Lookups
    // run alphabetically, so artistName is checked first.
    missingId: {
      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.indexNo;
      TextView indexNo = ViewBindings.findChildViewById(rootView, id);
      if (indexNo == null) {
        break missingId;
      }

      id = R.id.runTime;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.watchedMark;
      TextView watchedMark = ViewBindings.findChildViewById(rootView, id);
      if (watchedMark == null) {
        break missingId;
      }

      // No lookup is needed here: the root is the row itself, and the cast throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout wholeRow = (RelativeLayout) rootView;

      return new ItemRowBinding((RelativeLayout) rootView, artistName, indexNo, runTime, songName,
          watchedMark, wholeRow);
    }
    // A missing runTime, for example, gives "Missing required view with ID: <package>:id/runTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
