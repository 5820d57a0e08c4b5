/*
 * Binds the view_lb_title layout by inflating it straight into a required parent and then binding
 * that parent as the root. bind looks up three children in order: a leanback SearchOrbView, a
 * TextView and the app's ClockUserView. It throws naming the first one that is absent. The
 * constructor receives them in that same order.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.SearchOrbView;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;

public final class ViewLbTitleBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SearchOrbView titleOrb;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClockUserView toolbarActions;

  private ViewLbTitleBinding(@NonNull View rootView, @NonNull SearchOrbView titleOrb,
      @NonNull TextView titleText, @NonNull ClockUserView toolbarActions) {
    this.rootView = rootView;
    this.titleOrb = titleOrb;
    this.titleText = titleText;
    this.toolbarActions = toolbarActions;
  }

  /**
   * No attach flag is offered, because the layout is always attached to parent. A null parent
   * throws NullPointerException with the message "parent" before inflation.
   */
  @NonNull
  public static ViewLbTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_lb_title, parent);
    // parent becomes rootView, so the lookups search every child of parent, including views it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewLbTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.title_orb;
      SearchOrbView titleOrb = ViewBindings.findChildViewById(rootView, id);
      if (titleOrb == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_actions;
      // Must be the app's ClockUserView, or a subclass, at R.id.toolbar_actions; any other class
      // fails the typed assignment with ClassCastException.
      ClockUserView toolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActions == null) {
        break missingId;
      }

      // The cast to View is a no-op, so the root can be any View type.
      return new ViewLbTitleBinding((View) rootView, titleOrb, titleText, toolbarActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
