package app.playback;

import B1.k0_2;

import M5.f_2;

import Q6.e_2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import backend.PlayerEventListener;

import g9.d_2;

import o2.A_2;

import state.PositionInfo;

import stream.MediaStream;

import view.PlayerSubtitleView;
import view.PlayerSurfaceView;

public final class PlaybackController2 {

    public final Context context;
    public final ExoPlayerOptions options;
    public final V3.c_2 audioEffects;
    public final kotlin.Lazy player;
    public SubtitleView subtitleView;
    public PlayerEventListener listener;
    public MediaStream mediaItem;

    public PlaybackController2(final Context context, final ExoPlayerOptions options) {
        this.context = context;
        this.options = options;
        this.audioEffects = new V3.c_2(13);
        this.player = e_2.q(new ExoPlayerFactory(22, this));
    }

    public final ExoPlayer getPlayer() {
        final Object value = this.player.getValue();
        return (ExoPlayer) value;
    }

    public final PositionInfo getPlaybackPosition() {
        final Object companion = PositionInfo.Companion;
        final int durationConstant = M5.a_2.m;
        // Values are converted from milliseconds; a duration equal to -9223372036854775807 is
        // reported as 0 instead of being converted.
        return new PositionInfo(
                f_2.q(((A_2) this.getPlayer()).b0(), M5.c_2.MILLISECONDS),
                f_2.q(((A_2) this.getPlayer()).Q0(), M5.c_2.MILLISECONDS),
                (((A_2) this.getPlayer()).getDuration() == -9223372036854775807L) ?
                        0L :
                        f_2.q(((A_2) this.getPlayer()).getDuration(), M5.c_2.MILLISECONDS)
        );
    }

    public final void play() {
        // When D() is 4, F0 is called with position 0, as seekTo does, before play is requested.
        if (((A_2) this.getPlayer()).D() == 4) {
            ((k0_2) this.getPlayer()).F0(5, 0L);
        }
        ((k0_2) this.getPlayer()).y(true);
    }

    public final void seekTo(final long position) {
        // This check only warns; the seek is still issued when it fails.
        if (!((k0_2) this.getPlayer()).K(5) || !((k0_2) this.getPlayer()).x0()) {
            d_2.a.l("Trying to seek but ExoPlayer doesn't support it for the current item");
        }
        final ExoPlayer player = this.getPlayer();
        final long fValue = M5.a_2.f(position);
        ((k0_2) player).F0(5, fValue);
    }

    public final void setSubtitleView(final PlayerSubtitleView container) {
        if (container != null) {
            // One SubtitleView is reused across containers and is created with the first
            // container's context.
            if (this.subtitleView == null) {
                this.subtitleView = new SubtitleView(container.getContext(), null);
            }
            // addView rejects a child that still has a parent, so pass null to detach before
            // attaching to another container.
            container.addView(this.subtitleView);
        }
        else {
            final SubtitleView subtitleView = this.subtitleView;
            ViewParent parent;
            if (subtitleView != null) {
                parent = subtitleView.getParent();
            }
            else {
                parent = null;
            }
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            else {
                group = null;
            }
            if (group != null) {
                group.removeView(this.subtitleView);
            }
            // Dropping the reference means the next container gets a new view.
            this.subtitleView = null;
        }
    }

    public final void setSurface(final PlayerSurfaceView surfaceView) {
        final ExoPlayer player = this.getPlayer();
        SurfaceView surface;
        if (surfaceView != null) {
            surface = surfaceView.getSurface();
        }
        else {
            surface = null;
        }
        ((A_2) player).q(surface);
    }

    public final void release() {
        ((A_2) this.getPlayer()).h1();
        // After this, an end event with a listener set throws in PlaybackListener.o.
        this.mediaItem = null;
    }
}
