// Stand-in for media3's CueGroup under its compiled name: a is its cues.
package i2;

import androidx.media3.common.text.Cue;

import java.util.List;

public final class c_2 {
    public final List<Cue> a;

    public c_2(List<Cue> cues) { this.a = cues; }
}
