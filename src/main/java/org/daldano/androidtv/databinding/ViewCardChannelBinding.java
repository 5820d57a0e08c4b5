/*
 * Binds the view_card_channel layout: a RelativeLayout root with three TextViews and a ProgressBar
 * found by ID beneath it. inflate builds the tree and calls bind. bind checks name, program,
 * progress and time in that order and returns an instance only when all four are found. The first
 * missing ID stops the lookups and is reported by resource name in a NullPointerException.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ViewCardChannelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView program;

  /**
   * bind only finds this ProgressBar and sets no range or value on it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView time;

  private ViewCardChannelBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView program, @NonNull ProgressBar progress, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.program = program;
    this.progress = progress;
    this.time = time;
  }

  @NonNull
  public static ViewCardChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; attachToParent true then adds it to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.view_card_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // With name and program found but progress missing, id equals R.id.progress when control
    // leaves the block, so time is not checked and the message names progress.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.program;
      TextView program = ViewBindings.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Cast applied only after all four lookups succeed; a non-RelativeLayout root raises
      // ClassCastException here.
      return new ViewCardChannelBinding((RelativeLayout) rootView, name, program, progress, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
