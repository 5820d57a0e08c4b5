// Stand-in for Compose's androidx.compose.ui.graphics.Canvas under an obfuscated name: save, scale and
// restore under the obfuscated names the files call, handing on to the real canvas.
package n0;

import androidx.compose.ui.graphics.Canvas;

public final class q_2 {
    public final Canvas canvas;

    public q_2(Canvas canvas) {
        this.canvas = canvas;
    }

    /** save() */
    public void c() {
        canvas.save();
    }

    /** scale(sx, sy) */
    public void a(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    /** restore() */
    public void q() {
        canvas.restore();
    }
}
