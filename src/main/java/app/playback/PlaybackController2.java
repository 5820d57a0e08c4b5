/*
 * Owns one ExoPlayer, created lazily through an ExoPlayerFactory that receives this controller,
 * along with the subtitle view, event listener, current stream and audio effects that player
 * callbacks act on. Every public method reaches the player through getPlayer(), so whichever is
 * called first triggers creation. The constructor assigns context and options before it builds the
 * Lazy, so both are set by the time the factory can run. PlaybackListener reads the mutable
 * subtitleView, listener and mediaItem fields when player events arrive. After release() the Lazy
 * still returns the released player; it is never rebuilt.
 */
package app.playback;

import M5.f_2;


import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import backend.PlayerEventListener;

import kotlin.LazyKt;

import state.PositionInfo;

import stream.MediaStream;

import timber.log.Timber;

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
        // Shared with PlaybackListener, which replaces its k and l values on audio session and
        // media item changes and then calls g().
        this.audioEffects = new V3.c_2(13);
        this.player = LazyKt.lazy(new ExoPlayerFactory(22, this));
    }

    /**
     * The Lazy is untyped here, so the value is cast. The first call runs the factory, and later
     * calls return the same instance.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player.getValue();
    }

    public final PositionInfo getPlaybackPosition() {
        // Values are converted from milliseconds; a duration equal to C.TIME_UNSET is
        // reported as 0 instead of being converted.
        return new PositionInfo(
                f_2.q(this.getPlayer().getCurrentPosition(), M5.c_2.MILLISECONDS),
                f_2.q(this.getPlayer().getBufferedPosition(), M5.c_2.MILLISECONDS),
                (this.getPlayer().getDuration() == C.TIME_UNSET) ?
                        0L :
                        f_2.q(this.getPlayer().getDuration(), M5.c_2.MILLISECONDS)
        );
    }

    public final void play() {
        // When the playback has ended, it seeks to position 0 before play is requested.
        if (this.getPlayer().getPlaybackState() == Player.STATE_ENDED) {
            this.getPlayer().seekTo(0L);
        }
        this.getPlayer().setPlayWhenReady(true);
    }

    public final void seekTo(final long position) {
        // Unsupported seeking is only logged; the seek below is still issued.
        if (!this.getPlayer().isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) || !this.getPlayer().isCurrentMediaItemSeekable()) {
            Timber.w("Trying to seek but ExoPlayer doesn't support it for the current item");
        }
        final ExoPlayer player = this.getPlayer();
        final long fValue = M5.a_2.f(position);
        player.seekTo(fValue);
    }

    public final void setSubtitleView(final PlayerSubtitleView container) {
        if (container != null) {
            // The SubtitleView is created once and reused until a null call drops it. addView
            // rejects a child that already has a parent, so pass null to detach it before
            // attaching it to a different container.
            if (this.subtitleView == null) {
                this.subtitleView = new SubtitleView(container.getContext(), null);
            }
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
            // Only a ViewGroup parent can remove the child, so any other parent, or no parent, is
            // skipped. The reference is still cleared in every case, and the next non-null call
            // builds a fresh view.
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            else {
                group = null;
            }
            if (group != null) {
                group.removeView(this.subtitleView);
            }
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
        player.setVideoSurfaceView(surface);
    }

    public final void release() {
        this.getPlayer().release();
        // Only the player and mediaItem are reset; listener, subtitleView and audioEffects keep
        // their values.
        this.mediaItem = null;
    }
}
