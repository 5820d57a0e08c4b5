// Stand-in for Kotlin's kotlin.math.MathKt under an obfuscated name: roundToInt(Float); and a, Compose's Crossfade
// (androidx.compose.animation.CrossfadeKt) as its recomposition calls it, drawn through the compiled per-key body (Crossfade.kt).
package E5;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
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

    /** Crossfade(targetState, modifier, animationSpec, label, content) composed with the composer and flags given. */
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed) {
        CrossfadeKt.crossfade(targetState, modifier, animationSpec, label, content, composer, changed);
    }
}
