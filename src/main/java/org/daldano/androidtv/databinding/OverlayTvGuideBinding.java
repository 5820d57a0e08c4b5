/*
 * Holds typed references to the root and eighteen child views of the overlay_tv_guide layout, so
 * callers reach them as fields instead of repeating lookups. Control enters through inflate, which
 * builds the view tree and hands its root to bind, or through bind directly for a tree that
 * already exists. bind resolves each child by ID under the root, and the private constructor only
 * stores the results, so every child field of a returned instance is non-null. If any child is
 * absent, no instance is made and a NullPointerException names the first ID that was not found.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ObservableHorizontalScrollView;
import org.daldano.androidtv.ui.ObservableScrollView;

public final class OverlayTvGuideBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the object getRoot returns and the
   * ancestor under which every child field was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * channelScroller and programVScroller share the ObservableScrollView type but are distinct
   * views, resolved by different IDs.
   */
  @NonNull
  public final ObservableScrollView channelScroller;

  @NonNull
  public final LinearLayout channels;

  @NonNull
  public final TextView channelsStatus;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final TextView guideCurrentTitle;

  @NonNull
  public final LinearLayout guideInfoRow;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ObservableHorizontalScrollView programHScroller;

  @NonNull
  public final LinearLayout programRows;

  @NonNull
  public final ObservableScrollView programVScroller;

  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextClock textClock2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeline;

  @NonNull
  public final HorizontalScrollView timelineHScroller;

  private OverlayTvGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableScrollView channelScroller, @NonNull LinearLayout channels,
      @NonNull TextView channelsStatus, @NonNull TextView displayDate,
      @NonNull TextView filterStatus, @NonNull TextView guideCurrentTitle,
      @NonNull LinearLayout guideInfoRow, @NonNull TextView guideTitle,
      @NonNull ImageView imageView15, @NonNull ObservableHorizontalScrollView programHScroller,
      @NonNull LinearLayout programRows, @NonNull ObservableScrollView programVScroller,
      @NonNull RelativeLayout spinner, @NonNull TextView summary, @NonNull TextClock textClock2,
      @NonNull TextView textView9, @NonNull LinearLayout timeline,
      @NonNull HorizontalScrollView timelineHScroller) {
    this.rootView = rootView;
    this.channelScroller = channelScroller;
    this.channels = channels;
    this.channelsStatus = channelsStatus;
    this.displayDate = displayDate;
    this.filterStatus = filterStatus;
    this.guideCurrentTitle = guideCurrentTitle;
    this.guideInfoRow = guideInfoRow;
    this.guideTitle = guideTitle;
    this.imageView15 = imageView15;
    this.programHScroller = programHScroller;
    this.programRows = programRows;
    this.programVScroller = programVScroller;
    this.spinner = spinner;
    this.summary = summary;
    this.textClock2 = textClock2;
    this.textView9 = textView9;
    this.timeline = timeline;
    this.timelineHScroller = timelineHScroller;
  }

  /**
   * Returns the RelativeLayout that bind received; the child fields all live beneath it, so adding
   * this root to a hierarchy brings them along.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build layout params from
    // parent, while the returned view stays the layout root rather than the parent; the root is
    // attached explicitly below.
    View root = inflater.inflate(R.layout.overlay_tv_guide, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    // bind does the ID checks, so an inflated layout lacking a required child fails here with a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static OverlayTvGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // id is assigned just before each lookup, so when a lookup fails and the block is left, id
    // still holds the ID that was not found; e.g. if channelScroller and channels resolve but
    // channelsStatus does not, id is R.id.channelsStatus at the throw below and no later ID is
    // checked.
    missingId: {
      id = R.id.channelScroller;
      // findChildViewById is generic, so the view type comes from the variable; a view found under
      // this ID but of another class fails here with ClassCastException rather than yielding null.
      ObservableScrollView channelScroller = ViewBindings.findChildViewById(rootView, id);
      if (channelScroller == null) {
        break missingId;
      }

      id = R.id.channels;
      LinearLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.channelsStatus;
      TextView channelsStatus = ViewBindings.findChildViewById(rootView, id);
      if (channelsStatus == null) {
        break missingId;
      }

      id = R.id.displayDate;
      TextView displayDate = ViewBindings.findChildViewById(rootView, id);
      if (displayDate == null) {
        break missingId;
      }

      id = R.id.filterStatus;
      TextView filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.guideCurrentTitle;
      TextView guideCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideCurrentTitle == null) {
        break missingId;
      }

      id = R.id.guideInfoRow;
      LinearLayout guideInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (guideInfoRow == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.programHScroller;
      ObservableHorizontalScrollView programHScroller = ViewBindings.findChildViewById(rootView, id);
      if (programHScroller == null) {
        break missingId;
      }

      id = R.id.programRows;
      LinearLayout programRows = ViewBindings.findChildViewById(rootView, id);
      if (programRows == null) {
        break missingId;
      }

      id = R.id.programVScroller;
      ObservableScrollView programVScroller = ViewBindings.findChildViewById(rootView, id);
      if (programVScroller == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textClock2;
      TextClock textClock2 = ViewBindings.findChildViewById(rootView, id);
      if (textClock2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timeline;
      LinearLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timelineHScroller;
      HorizontalScrollView timelineHScroller = ViewBindings.findChildViewById(rootView, id);
      if (timelineHScroller == null) {
        break missingId;
      }

      // The cast runs only once all eighteen children are found; a root that is not a
      // RelativeLayout then throws ClassCastException instead of the missing-ID error.
      return new OverlayTvGuideBinding((RelativeLayout) rootView, channelScroller, channels,
          channelsStatus, displayDate, filterStatus, guideCurrentTitle, guideInfoRow, guideTitle,
          imageView15, programHScroller, programRows, programVScroller, spinner, summary,
          textClock2, textView9, timeline, timelineHScroller);
    }
    // Reached only through a break out of missingId, since the success path has already returned
    // inside the block. getResourceName turns the numeric ID into its package:type/entry name for
    // the message, and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
