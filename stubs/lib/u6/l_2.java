// Stand-in for Kotlin's kotlin.ranges.RangesKt under an obfuscated name: coerceIn(Int, Int, Int).
package u6;

import kotlin.ranges.RangesKt;

public final class l_2 {
    /** coerceIn for floats */
    public static float i(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private l_2() {}

    /** The value clamped to min..max (kotlin.ranges.coerceIn). */
    public static int j(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
