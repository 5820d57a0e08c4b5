// Stand-in for media3's PlayerMessage.Target under its compiled name: what a message sent to the player runs.
package o2;

import androidx.media3.exoplayer.PlayerMessage;

public interface g0_2 extends PlayerMessage.Target {
}
