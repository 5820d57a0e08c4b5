// Stand-in for the player's loudness holder under its compiled name: k is the session's LoudnessEnhancer, l the
// item's normalization gain in dB; g() applies the gain, or turns the enhancer off when there is none.
package V3;

import android.media.audiofx.LoudnessEnhancer;

public final class c_2 {
    public LoudnessEnhancer k;
    public Float l;

    public c_2(int id) {}

    public void g() {
        if (k == null) return;
        k.setTargetGain(l == null ? 0 : Math.round(l * 100));
        k.setEnabled(l != null);
    }
}
