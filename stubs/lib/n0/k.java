// Stand-in for Compose's androidx.compose.ui.graphics.ColorFilter under an obfuscated name: its
// Android color filter in field a.
package n0;

public final class k {
    public final android.graphics.ColorFilter a;

    public k(android.graphics.ColorFilter a) {
        this.a = a;
    }

    /** A tint of [color] (packed as an sRGB Compose color) in the blend mode numbered [blendMode] (5: source in). */
    public k(long color, int blendMode) {
        this(new android.graphics.PorterDuffColorFilter((int) (color >>> 32),
                blendMode == 5 ? android.graphics.PorterDuff.Mode.SRC_IN : android.graphics.PorterDuff.Mode.SRC_OVER));
    }
}
