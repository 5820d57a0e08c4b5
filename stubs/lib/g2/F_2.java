// Stand-in for media3's MediaItem under its compiled name: b is its local configuration, null when it has none.
package g2;

import androidx.media3.common.MediaItem;

public final class F_2 {
    public final A_2 b;

    public F_2(MediaItem item) {
        this.b = item.localConfiguration == null ? null : new A_2(item.localConfiguration.tag);
    }
}
