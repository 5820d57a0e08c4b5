/*
 * Binds the vlc_player_interface layout. Its root is a FrameLayout holding a media3 PlayerView, a
 * SurfaceView, a FragmentContainerView, several layouts and TextViews, and the app's
 * AsyncImageView, ClockUserView and SkipOverlayView. inflate builds the root unattached and adds
 * it to parent on request. bind then looks up twelve children in order and throws naming the first
 * absent one, so every public field is non-null once an instance exists.
 */
package org.daldano.androidtv.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.playback.overlay.SkipOverlayView;

public final class VlcPlayerInterfaceBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.exoPlayerView as media3's PlayerView. The layout must declare that class at
   * this ID, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AsyncImageView itemLogo;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Holds only the FragmentContainerView found at R.id.leanback_fragment, not any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView leanbackFragment;

  @NonNull
  public final FrameLayout playerSurfaceFrame;

  @NonNull
  public final FrameLayout popupArea;

  @NonNull
  public final LinearLayout rowsArea;

  @NonNull
  public final SkipOverlayView skipOverlay;

  /**
   * A plain SurfaceView bound from R.id.subtitles_surface. The binding stores the view itself, not
   * its surface.
   */
  @NonNull
  public final SurfaceView subtitlesSurface;

  @NonNull
  public final ClockUserView textClock;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Arguments must match the order bind passes them. itemSubtitle and itemTitle share a type, as
   * do playerSurfaceFrame and popupArea, so a swap would compile and misassign them.
   */
  private VlcPlayerInterfaceBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull AsyncImageView itemLogo,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull FragmentContainerView leanbackFragment,
      @NonNull FrameLayout playerSurfaceFrame, @NonNull FrameLayout popupArea,
      @NonNull LinearLayout rowsArea, @NonNull SkipOverlayView skipOverlay,
      @NonNull SurfaceView subtitlesSurface, @NonNull ClockUserView textClock,
      @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.itemLogo = itemLogo;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.leanbackFragment = leanbackFragment;
    this.playerSurfaceFrame = playerSurfaceFrame;
    this.popupArea = popupArea;
    this.rowsArea = rowsArea;
    this.skipOverlay = skipOverlay;
    this.subtitlesSurface = subtitlesSurface;
    this.textClock = textClock;
    this.topPanel = topPanel;
  }

  /**
   * Returns the FrameLayout given to bind. For inflate, that is the inflated root.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VlcPlayerInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is set to false, so parent only supplies layout parameters here. The root joins
    // parent only through the addView below.
    View root = inflater.inflate(R.layout.vlc_player_interface, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VlcPlayerInterfaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported.
    int id;
    // Each null lookup breaks out of this block, skipping the return, and leaves the failing ID in
    // id.
    missingId: {
      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.item_logo;
      AsyncImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.leanback_fragment;
      FragmentContainerView leanbackFragment = ViewBindings.findChildViewById(rootView, id);
      if (leanbackFragment == null) {
        break missingId;
      }

      id = R.id.player_surface_frame;
      FrameLayout playerSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceFrame == null) {
        break missingId;
      }

      id = R.id.popupArea;
      FrameLayout popupArea = ViewBindings.findChildViewById(rootView, id);
      if (popupArea == null) {
        break missingId;
      }

      id = R.id.rows_area;
      LinearLayout rowsArea = ViewBindings.findChildViewById(rootView, id);
      if (rowsArea == null) {
        break missingId;
      }

      id = R.id.skip_overlay;
      SkipOverlayView skipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (skipOverlay == null) {
        break missingId;
      }

      id = R.id.subtitles_surface;
      SurfaceView subtitlesSurface = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesSurface == null) {
        break missingId;
      }

      id = R.id.textClock;
      ClockUserView textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all twelve children are found. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new VlcPlayerInterfaceBinding((FrameLayout) rootView, exoPlayerView, itemLogo,
          itemSubtitle, itemTitle, leanbackFragment, playerSurfaceFrame, popupArea, rowsArea,
          skipOverlay, subtitlesSurface, textClock, topPanel);
    }
    // Example: if R.id.topPanel alone is missing, id holds it here. The exception message then
    // ends with that resource's name, which finishes in id/topPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
