// Stand-in for Kotlin's kotlin.math.MathKt under an obfuscated name: roundToInt(Float).
package E5;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {}

    /** The float rounded to the nearest int (kotlin.math.roundToInt). */
    public static int u(float x) {
        return MathKt.roundToInt(x);
    }
}
