/*
 * Holds typed references to the children of the view_card_legacy_image layout, so callers can
 * reach them without calling findViewById themselves. inflate puts the layout's content straight
 * into the given parent and then calls bind on that parent, which makes the parent the root. bind
 * looks up nineteen IDs in a fixed order and either returns a fully filled instance or throws,
 * naming the first ID it could not find. A binding that is returned therefore never holds a null
 * child.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;

public final class ViewCardLegacyImageBinding {
  /**
   * The view passed to bind. For a binding made by inflate, this is the parent the layout was
   * inflated into, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.badge_layout. Several IDs here are snake_case while the fields are camelCase,
   * so search the layout by ID, not by field name.
   */
  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView extraBadge;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout infoField;

  /**
   * Bound from R.id.main_image as the app's AsyncImageView. The layout must declare that class, or
   * a subclass, at this ID, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AsyncImageView mainImage;

  @NonNull
  public final RelativeLayout nameOverlay;

  @NonNull
  public final TextView overlayCount;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final ProgressBar resumeProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unwatchedCount;

  @NonNull
  public final ImageView watched;

  @NonNull
  public final FrameLayout watchedIndicator;

  /**
   * Arguments must arrive in the order bind passes them. Several share a type, such as the
   * ImageView and TextView groups, so swapping two of them would still compile and would wire the
   * wrong views into fields.
   */
  private ViewCardLegacyImageBinding(@NonNull View rootView, @NonNull LinearLayout badgeLayout,
      @NonNull TextView badgeText, @NonNull ImageView checkMark, @NonNull TextView contentText,
      @NonNull ImageView extraBadge, @NonNull ImageView favIcon, @NonNull FrameLayout icon,
      @NonNull ImageView iconBackground, @NonNull ImageView iconImage,
      @NonNull RelativeLayout infoField, @NonNull AsyncImageView mainImage,
      @NonNull RelativeLayout nameOverlay, @NonNull TextView overlayCount,
      @NonNull TextView overlayText, @NonNull ProgressBar resumeProgress, @NonNull TextView title,
      @NonNull TextView unwatchedCount, @NonNull ImageView watched,
      @NonNull FrameLayout watchedIndicator) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.checkMark = checkMark;
    this.contentText = contentText;
    this.extraBadge = extraBadge;
    this.favIcon = favIcon;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.iconImage = iconImage;
    this.infoField = infoField;
    this.mainImage = mainImage;
    this.nameOverlay = nameOverlay;
    this.overlayCount = overlayCount;
    this.overlayText = overlayText;
    this.resumeProgress = resumeProgress;
    this.title = title;
    this.unwatchedCount = unwatchedCount;
    this.watched = watched;
    this.watchedIndicator = watchedIndicator;
  }

  /**
   * There is no attachToParent choice, because the layout always goes into parent. A null parent
   * throws NullPointerException with the message "parent" before any inflation happens.
   */
  @NonNull
  public static ViewCardLegacyImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so its children can then be found under parent by ID.
    inflater.inflate(R.layout.view_card_legacy_image, parent);
    // The parent is bound instead of an inflated view, so the lookups cover every child of parent,
    // including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static ViewCardLegacyImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. At that point id
    // still holds the ID that was just tried.
    missingId: {
      id = R.id.badge_layout;
      // findChildViewById returns null when no view under rootView has this ID. Its generic result
      // is cast to the local's type when assigned.
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.extra_badge;
      ImageView extraBadge = ViewBindings.findChildViewById(rootView, id);
      if (extraBadge == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.info_field;
      RelativeLayout infoField = ViewBindings.findChildViewById(rootView, id);
      if (infoField == null) {
        break missingId;
      }

      id = R.id.main_image;
      AsyncImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.name_overlay;
      RelativeLayout nameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nameOverlay == null) {
        break missingId;
      }

      id = R.id.overlay_count;
      TextView overlayCount = ViewBindings.findChildViewById(rootView, id);
      if (overlayCount == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.resumeProgress;
      ProgressBar resumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unwatchedCount;
      TextView unwatchedCount = ViewBindings.findChildViewById(rootView, id);
      if (unwatchedCount == null) {
        break missingId;
      }

      id = R.id.watched;
      ImageView watched = ViewBindings.findChildViewById(rootView, id);
      if (watched == null) {
        break missingId;
      }

      id = R.id.watchedIndicator;
      FrameLayout watchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (watchedIndicator == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The (View) cast does nothing, so any View
      // type is accepted as the root here.
      return new ViewCardLegacyImageBinding((View) rootView, badgeLayout, badgeText, checkMark,
          contentText, extraBadge, favIcon, icon, iconBackground, iconImage, infoField, mainImage,
          nameOverlay, overlayCount, overlayText, resumeProgress, title, unwatchedCount, watched,
          watchedIndicator);
    }
    // Example: if every lookup through R.id.favIcon succeeds but R.id.icon is absent, id holds
    // R.id.icon here. The message then ends with that resource's name, which finishes in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
