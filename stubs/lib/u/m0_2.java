// Stand-in for Compose's transition float animation under its compiled name: c, the float animation of a transition
// between an initial and a target value with a spec (Transition.animateFloat's createTransitionAnimation, label
// "FloatAnimation"), on the real transition that the i0_2 stand-in wraps.
package u;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.FloatCompanionObject;

public final class m0_2 {
    private m0_2() {}

    @SuppressWarnings("unchecked")
    public static State c(i0_2 transition, Float initialValue, Float targetValue, FiniteAnimationSpec spec, Composer composer) {
        return TransitionKt.createTransitionAnimation(transition.real, initialValue, targetValue, spec,
                VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), "FloatAnimation", composer, 0);
    }
}
