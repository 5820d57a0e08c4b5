// Stand-in for Kotlin's kotlin.math.MathKt under an obfuscated name: roundToInt(Float).
package E5;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    /** The float rounded to the nearest int (kotlin.math.roundToInt). */
    public static int u(float x) {
        return MathKt.roundToInt(x);
    }

    /** Whether a rounded rectangle has the same radius in every corner, round in both directions. */
    public static boolean q(m0.d_2 rect) {
        long radius = rect.e;
        return rect.f == radius && rect.g_3 == radius && rect.h == radius && (int) (radius >> 32) == (int) radius;
    }
}
