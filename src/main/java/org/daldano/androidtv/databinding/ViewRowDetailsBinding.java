/*
 * Binds the view_row_details layout, whose root must be a RelativeLayout. It gives typed access to
 * its TextViews, two LinearLayouts, an ExpandableTextView, an AsyncImageView and six Guideline
 * views. inflate builds the root unattached and adds it to parent only when asked. bind then looks
 * up eighteen children in a fixed order and either builds the binding or throws for the first
 * missing ID. getRoot returns that root.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;
import org.daldano.androidtv.ui.ExpandableTextView;

public final class ViewRowDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fdButtonRow;

  @NonNull
  public final TextView fdGenreRow;

  @NonNull
  public final LinearLayout fdMainInfoRow;

  @NonNull
  public final ExpandableTextView fdSummaryText;

  @NonNull
  public final TextView fdTitle;

  /**
   * Bound from R.id.guide_left_end. All six Guideline fields are required, so removing any
   * guideline ID from the layout makes bind throw, even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideLeftEnd;

  @NonNull
  public final Guideline guideMainEnd;

  @NonNull
  public final Guideline guideMainStart;

  @NonNull
  public final Guideline guideRightEnd;

  @NonNull
  public final Guideline guideRightStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * infoTitle1–3 and infoValue1–3 are six TextViews of the same type. Only the matching order in
   * bind and in the constructor keeps each field paired with its own ID.
   */
  @NonNull
  public final TextView infoTitle1;

  @NonNull
  public final TextView infoTitle2;

  @NonNull
  public final TextView infoTitle3;

  @NonNull
  public final TextView infoValue1;

  @NonNull
  public final TextView infoValue2;

  @NonNull
  public final TextView infoValue3;

  /**
   * Bound from R.id.mainImage, which is camelCase. The legacy image card uses R.id.main_image
   * instead, so the two layouts differ here.
   */
  @NonNull
  public final AsyncImageView mainImage;

  /**
   * Arguments must follow the order bind passes them. Groups of same-typed views, such as the
   * Guidelines and the info TextViews, would compile if swapped but would land in the wrong
   * fields.
   */
  private ViewRowDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fdButtonRow, @NonNull TextView fdGenreRow,
      @NonNull LinearLayout fdMainInfoRow, @NonNull ExpandableTextView fdSummaryText,
      @NonNull TextView fdTitle, @NonNull Guideline guideLeftEnd, @NonNull Guideline guideMainEnd,
      @NonNull Guideline guideMainStart, @NonNull Guideline guideRightEnd,
      @NonNull Guideline guideRightStart, @NonNull Guideline guideTop, @NonNull TextView infoTitle1,
      @NonNull TextView infoTitle2, @NonNull TextView infoTitle3, @NonNull TextView infoValue1,
      @NonNull TextView infoValue2, @NonNull TextView infoValue3,
      @NonNull AsyncImageView mainImage) {
    this.rootView = rootView;
    this.fdButtonRow = fdButtonRow;
    this.fdGenreRow = fdGenreRow;
    this.fdMainInfoRow = fdMainInfoRow;
    this.fdSummaryText = fdSummaryText;
    this.fdTitle = fdTitle;
    this.guideLeftEnd = guideLeftEnd;
    this.guideMainEnd = guideMainEnd;
    this.guideMainStart = guideMainStart;
    this.guideRightEnd = guideRightEnd;
    this.guideRightStart = guideRightStart;
    this.guideTop = guideTop;
    this.infoTitle1 = infoTitle1;
    this.infoTitle2 = infoTitle2;
    this.infoTitle3 = infoTitle3;
    this.infoValue1 = infoValue1;
    this.infoValue2 = infoValue2;
    this.infoValue3 = infoValue3;
    this.mainImage = mainImage;
  }

  /**
   * Returns the RelativeLayout checked in bind. After inflate with attachToParent set to true, it
   * is already a child of parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent only for layout parameters, so the root is
    // added only by the addView below.
    View root = inflater.inflate(R.layout.view_row_details, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // A failed lookup breaks here and skips the constructor, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.fdButtonRow;
      LinearLayout fdButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonRow == null) {
        break missingId;
      }

      id = R.id.fdGenreRow;
      TextView fdGenreRow = ViewBindings.findChildViewById(rootView, id);
      if (fdGenreRow == null) {
        break missingId;
      }

      id = R.id.fdMainInfoRow;
      LinearLayout fdMainInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (fdMainInfoRow == null) {
        break missingId;
      }

      id = R.id.fdSummaryText;
      ExpandableTextView fdSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (fdSummaryText == null) {
        break missingId;
      }

      id = R.id.fdTitle;
      TextView fdTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdTitle == null) {
        break missingId;
      }

      id = R.id.guide_left_end;
      Guideline guideLeftEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftEnd == null) {
        break missingId;
      }

      id = R.id.guide_main_end;
      Guideline guideMainEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideMainEnd == null) {
        break missingId;
      }

      id = R.id.guide_main_start;
      Guideline guideMainStart = ViewBindings.findChildViewById(rootView, id);
      if (guideMainStart == null) {
        break missingId;
      }

      id = R.id.guide_right_end;
      Guideline guideRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideRightEnd == null) {
        break missingId;
      }

      id = R.id.guide_right_start;
      Guideline guideRightStart = ViewBindings.findChildViewById(rootView, id);
      if (guideRightStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.infoTitle1;
      TextView infoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle1 == null) {
        break missingId;
      }

      id = R.id.infoTitle2;
      TextView infoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle2 == null) {
        break missingId;
      }

      id = R.id.infoTitle3;
      TextView infoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle3 == null) {
        break missingId;
      }

      id = R.id.infoValue1;
      TextView infoValue1 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue1 == null) {
        break missingId;
      }

      id = R.id.infoValue2;
      TextView infoValue2 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue2 == null) {
        break missingId;
      }

      id = R.id.infoValue3;
      TextView infoValue3 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue3 == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AsyncImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewRowDetailsBinding((RelativeLayout) rootView, fdButtonRow, fdGenreRow,
          fdMainInfoRow, fdSummaryText, fdTitle, guideLeftEnd, guideMainEnd, guideMainStart,
          guideRightEnd, guideRightStart, guideTop, infoTitle1, infoTitle2, infoTitle3, infoValue1,
          infoValue2, infoValue3, mainImage);
    }
    // Example: if R.id.guide_top is missing but every earlier ID was found, id equals
    // R.id.guide_top. The message then ends with that resource's name, which finishes in
    // id/guide_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
