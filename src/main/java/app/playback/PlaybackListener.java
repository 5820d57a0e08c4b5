/*
 * Translates player callbacks into updates on the PlaybackController2 it wraps, and keeps no state
 * of its own. Subtitle cues go to the attached SubtitleView. Video size, play state, errors and
 * end of media go to the PlayerEventListener. Audio session and media item changes rebuild the
 * loudness effect and normalization gain in the shared audioEffects. The listener and subtitle
 * view are read from the holder at each call, and the call does nothing when they are null, so a
 * listener or view set later takes effect on the next event.
 */
package app.playback;

import B1.N0_2;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.SubtitleView;

import backend.PlayerEventListener;

import g2.A_2;
import g2.F_2;
import g2.G0_2;
import g2.S_2;

import m5.k;
import m5.l_2;

import queue.QueueEntry;

import state.PlayState;

import stream.MediaStream;
import stream.MediaStreamExtensions;

import timber.log.Timber;

public final class PlaybackListener implements S_2 {

    public final PlaybackController2 holder;

    public PlaybackListener(final PlaybackController2 holder) {
        this.holder = holder;
    }

    @Override
    public final void C(final i2.c_2 cueGroup) {
        // Cues arriving while no subtitle view is attached are dropped, not buffered.
        final SubtitleView subtitleView = this.holder.subtitleView;
        if (subtitleView != null) {
            subtitleView.setCues(cueGroup.a);
        }
    }

    @Override
    public final void a(final G0_2 size) {
        // A size equal to G0_2.d is never forwarded. Any other size passes its a and b fields as
        // the listener's two arguments.
        if (size.equals(G0_2.d)) {
            return;
        }
        final PlayerEventListener listener = this.holder.listener;
        if (listener != null) {
            listener.onVideoSizeChange(size.a, size.b);
        }
    }

    @Override
    public final void b(final int sessionId) {
        final V3.c_2 audioEffects = this.holder.audioEffects;
        Timber.d("Audio session id changed to " + sessionId);
        // The enhancer from the previous session is released before a new one is built, so this
        // method holds at most one LoudnessEnhancer at a time.
        final AudioEffect loudnessEnhancer = audioEffects.k;
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        Object o;
        try {
            o = new LoudnessEnhancer(sessionId);
        }
        catch (final Throwable e) {
            // Construction failures are caught and wrapped by N0_2.h instead of propagating out of
            // the player callback; l_2.a then returns the Throwable for logging.
            o = N0_2.h(e);
        }
        final Throwable throwable = l_2.a(o);
        if (throwable != null) {
            Timber.w(throwable, "Failed to create LoudnessEnhancer");
        }
        // A k value is stored as null rather than cast, and the released old enhancer is never
        // kept either way.
        if (o instanceof k) {
            o = null;
        }
        audioEffects.k = (LoudnessEnhancer) o;
        // g() runs only after the new enhancer is stored, so it sees the current session's effect.
        audioEffects.g();
    }

    @Override
    public final void n(final F_2 mediaItem, final int reason) {
        final A_2 configuration = mediaItem != null ? mediaItem.b : null;
        // The tag stored in the item's configuration decides the gain. A QueueEntry tag yields its
        // normalizationGain delegated property; a missing item, a missing configuration or any
        // other tag yields null.
        final Object tag = configuration != null ? configuration.h : null;
        Float value;
        if (tag instanceof QueueEntry) {
            value = (Float) MediaStreamExtensions.normalizationGain.m(
                    (QueueEntry) tag, MediaStreamExtensions.delegatedProperties[0]);
        }
        else {
            value = null;
        }
        final V3.c_2 audioEffects = this.holder.audioEffects;
        Timber.d("Normalization gain changed to " + value);
        // A null gain is stored too, which clears any gain left from the previous item before g()
        // runs.
        audioEffects.l = value;
        audioEffects.g();
    }

    @Override
    public final void o(final int reason, final boolean flag) {
        // Only the end of a media item is handled; flag is never read.
        if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
            return;
        }
        final PlaybackController2 holder = this.holder;
        final PlayerEventListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        final MediaStream mediaStream = holder.mediaItem;
        if (mediaStream != null) {
            // The end is reported with the stream remembered in the controller.
            listener.onMediaStreamEnd(mediaStream);
            return;
        }
        // mediaItem must be set whenever a listener exists and an item ends; otherwise this throws
        // IllegalArgumentException inside the player callback.
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final void onIsPlayingChanged(final boolean isPlaying) {
        final PlaybackController2 holder = this.holder;
        PlayState state;
        if (isPlaying) {
            state = PlayState.PLAYING;
        }
        else {
            // Not playing maps to STOPPED when the player is idle or has ended and to PAUSED otherwise.
            if (holder.getPlayer().getPlaybackState() != Player.STATE_IDLE && holder.getPlayer().getPlaybackState() != Player.STATE_ENDED) {
                state = PlayState.PAUSED;
            }
            else {
                state = PlayState.STOPPED;
            }
        }
        final PlayerEventListener listener = holder.listener;
        if (listener != null) {
            listener.onPlayStateChange(state);
        }
    }

    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
        // Recomputes from isPlaying() so state changes go through the same mapping as isPlaying changes.
        this.onIsPlayingChanged(this.holder.getPlayer().isPlaying());
    }

    @Override
    public final void onPlayerError(final PlaybackException playbackException) {
        final PlayerEventListener listener = this.holder.listener;
        if (listener != null) {
            // Every error is reported only as ERROR; the PlaybackException itself is not passed
            // on.
            listener.onPlayStateChange(PlayState.ERROR);
        }
    }
}
