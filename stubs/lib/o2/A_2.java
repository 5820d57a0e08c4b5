// Stand-in for media3's ExoPlayer implementation members under the compiled names that PlaybackController2 and
// PlaybackListener call, handed on to the real player.
package o2;

import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayer;

public interface A_2 extends ExoPlayer {
    default long b0() { return getCurrentPosition(); }

    default long Q0() { return getBufferedPosition(); }

    default int D() { return getPlaybackState(); }

    default void q(SurfaceView surface) { setVideoSurfaceView(surface); }

    default void h1() { release(); }
}
