/*
 * Binds the program_grid_cell layout: a RelativeLayout root plus a LinearLayout, a TextView and an
 * ImageView found by ID under it. inflate builds the tree and hands the root to bind. bind returns
 * an instance only when all three children exist and otherwise throws a NullPointerException
 * naming the first missing ID. Callers reach the three children through the public fields.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ProgramGridCellBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView programName;

  @NonNull
  public final ImageView recIndicator;

  private ProgramGridCellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoRow,
      @NonNull TextView programName, @NonNull ImageView recIndicator) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.programName = programName;
    this.recIndicator = recIndicator;
  }

  @NonNull
  public static ProgramGridCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the root is added explicitly after an
    // unattached inflate, so inflate always works on the root view, not the parent.
    View root = inflater.inflate(R.layout.program_grid_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramGridCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Order is infoRow, programName, recIndicator; e.g. with infoRow found and programName absent,
    // the error names programName even if recIndicator is also absent, because the lookups stop at
    // the first miss.
    missingId: {
      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.programName;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.recIndicator;
      ImageView recIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recIndicator == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups, so a root of another class raises
      // ClassCastException rather than the missing-ID error.
      return new ProgramGridCellBinding((RelativeLayout) rootView, infoRow, programName,
          recIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
