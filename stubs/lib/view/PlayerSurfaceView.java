// Stand-in for the playback library's surface view: a frame holding the surface a backend draws video on.
package view;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class PlayerSurfaceView extends FrameLayout {
    private final SurfaceView surface;

    public PlayerSurfaceView(Context context) {
        super(context);
        surface = new SurfaceView(context);
        addView(surface);
    }

    public SurfaceView getSurface() { return surface; }
}
