// Stand-in for Compose's androidx.compose.ui.graphics.AndroidCanvas_androidKt under an obfuscated
// name: the Android canvas behind a Compose canvas (nativeCanvas).
package n0;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

public final class c_2 {
    private c_2() {}

    public static android.graphics.Canvas a(q_2 canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas.canvas);
    }
}
