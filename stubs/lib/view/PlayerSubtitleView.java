// Stand-in for the playback library's subtitle view: a frame that a backend puts its subtitle view in.
package view;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerSubtitleView extends FrameLayout {
    public PlayerSubtitleView(Context context) { super(context); }
}
