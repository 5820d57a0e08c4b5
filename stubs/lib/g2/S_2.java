// Stand-in for media3's Player.Listener under its compiled name: the events that PlaybackListener takes under their
// compiled names, handed on from the real callbacks.
package g2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public interface S_2 extends Player.Listener {
    void C(i2.c_2 cueGroup);

    void a(G0_2 size);

    void b(int sessionId);

    void n(F_2 mediaItem, int reason);

    void o(int reason, boolean playWhenReady);

    @Override
    default void onCues(CueGroup cueGroup) { C(new i2.c_2(cueGroup.cues)); }

    @Override
    default void onVideoSizeChanged(VideoSize size) { a(new G0_2(size.width, size.height)); }

    @Override
    default void onAudioSessionIdChanged(int sessionId) { b(sessionId); }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) { n(mediaItem == null ? null : new F_2(mediaItem), reason); }

    @Override
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { o(reason, playWhenReady); }
}
