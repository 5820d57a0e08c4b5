/*
 * Binds the live TV guide screen, a RelativeLayout root with twenty-one required children:
 * vertical and horizontal scrollers, channel and program row containers, a timeline, date, filter,
 * options and reset buttons, status and detail texts, and an image view. inflate builds the
 * live_tv_guide tree and passes it to bind. bind resolves all children in alphabetical field order
 * and returns an immutable holder whose fields are all non-null. If any child is missing, it
 * throws NullPointerException naming that child's resource instead of returning a partial binding.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.ObservableHorizontalScrollView;
import org.daldano.androidtv.ui.ObservableScrollView;

public final class LiveTvGuideBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's ObservableScrollView rather than a plain ScrollView. programVScroller has
   * the same type, so the two are told apart only by id.
   */
  @NonNull
  public final ObservableScrollView channelScroller;

  @NonNull
  public final LinearLayout channels;

  @NonNull
  public final TextView channelsStatus;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final ImageButton dateButton;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ImageButton optionsButton;

  /**
   * Typed as ObservableHorizontalScrollView, while timelineHScroller is a plain
   * HorizontalScrollView; the lookup in bind must keep these two types matched to their ids.
   */
  @NonNull
  public final ObservableHorizontalScrollView programHScroller;

  @NonNull
  public final AsyncImageView programImage;

  @NonNull
  public final LinearLayout programRows;

  @NonNull
  public final ObservableScrollView programVScroller;

  @NonNull
  public final ImageButton resetButton;

  /**
   * Declared as a RelativeLayout container despite its name, because that is the type bind reads
   * for R.id.spinner.
   */
  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeline;

  @NonNull
  public final HorizontalScrollView timelineHScroller;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances. The twenty-two arguments follow the alphabetical
   * field order, and many share a type: six TextViews, four ImageButtons, four LinearLayouts and
   * two ObservableScrollViews. Reordering bind's call can therefore compile cleanly but assign,
   * for example, channels to programRows.
   */
  private LiveTvGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableScrollView channelScroller, @NonNull LinearLayout channels,
      @NonNull TextView channelsStatus, @NonNull ClockUserView clock,
      @NonNull ImageButton dateButton, @NonNull TextView displayDate,
      @NonNull ImageButton filterButton, @NonNull TextView filterStatus,
      @NonNull LinearLayout infoRow, @NonNull ImageButton optionsButton,
      @NonNull ObservableHorizontalScrollView programHScroller,
      @NonNull AsyncImageView programImage, @NonNull LinearLayout programRows,
      @NonNull ObservableScrollView programVScroller, @NonNull ImageButton resetButton,
      @NonNull RelativeLayout spinner, @NonNull TextView summary, @NonNull TextView textView9,
      @NonNull LinearLayout timeline, @NonNull HorizontalScrollView timelineHScroller,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.channelScroller = channelScroller;
    this.channels = channels;
    this.channelsStatus = channelsStatus;
    this.clock = clock;
    this.dateButton = dateButton;
    this.displayDate = displayDate;
    this.filterButton = filterButton;
    this.filterStatus = filterStatus;
    this.infoRow = infoRow;
    this.optionsButton = optionsButton;
    this.programHScroller = programHScroller;
    this.programImage = programImage;
    this.programRows = programRows;
    this.programVScroller = programVScroller;
    this.resetButton = resetButton;
    this.spinner = spinner;
    this.summary = summary;
    this.textView9 = textView9;
    this.timeline = timeline;
    this.timelineHScroller = timelineHScroller;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout given to bind, not one of the child views.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout params without adding
    // the view. Adding happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.live_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in case-sensitive alphabetical order, so channelScroller is checked before
    // channels and timeline before timelineHScroller. That order decides which view is reported
    // when several are absent.
    missingId: {
      id = R.id.channelScroller;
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

      // Typed as ClockUserView; a view of another type under this id makes the assignment throw
      // ClassCastException rather than null.
      id = R.id.clock;
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dateButton;
      ImageButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.displayDate;
      TextView displayDate = ViewBindings.findChildViewById(rootView, id);
      if (displayDate == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterStatus;
      TextView filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.programHScroller;
      ObservableHorizontalScrollView programHScroller = ViewBindings.findChildViewById(rootView, id);
      if (programHScroller == null) {
        break missingId;
      }

      id = R.id.programImage;
      // Typed as the app's AsyncImageView; the id must point at a view of that class or the
      // assignment throws ClassCastException.
      AsyncImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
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

      id = R.id.resetButton;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Read as a RelativeLayout, matching the field's declared type.
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twenty-one children were found by this point. The cast still throws ClassCastException
      // if the top view is not a RelativeLayout.
      return new LiveTvGuideBinding((RelativeLayout) rootView, channelScroller, channels,
          channelsStatus, clock, dateButton, displayDate, filterButton, filterStatus, infoRow,
          optionsButton, programHScroller, programImage, programRows, programVScroller, resetButton,
          spinner, summary, textView9, timeline, timelineHScroller, title);
    }
    // getResourceName maps the stored id to the "package:type/entry" form. If only filterStatus is
    // missing, the first seven lookups pass and the message reads "Missing required view with ID:
    // <package>:id/filterStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
