// Stand-in for media3's BasePlayer members under the compiled names that PlaybackController2 and PlaybackListener
// call, handed on to the real player.
package B1;

import androidx.media3.common.Player;

public interface k0_2 extends Player {
    /** Seeks within the current item (the command is the one that allows it). */
    default void F0(int command, long positionMs) { seekTo(positionMs); }

    default void y(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }

    default boolean K(int command) { return isCommandAvailable(command); }

    default boolean x0() { return isCurrentMediaItemSeekable(); }

    default boolean F() { return isPlaying(); }
}
