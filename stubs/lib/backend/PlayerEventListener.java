// Stand-in for the playback library's backend listener: what a player backend tells its user.
package backend;

import state.PlayState;
import stream.MediaStream;

public interface PlayerEventListener {
    void onPlayStateChange(PlayState state);

    void onVideoSizeChange(int width, int height);

    void onMediaStreamEnd(MediaStream stream);
}
