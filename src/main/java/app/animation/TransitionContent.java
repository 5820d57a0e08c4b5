/*
 * Function2 that, whenever it is called with a composer, calls E5.a_2.a again with the target
 * state, modifier, spec, label and content captured at construction.
 */
package app.animation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TransitionContent extends Lambda implements Function2 {
    public final Object targetState;
    public final androidx.compose.ui.Modifier modifier;
    public final FiniteAnimationSpec animationSpec;
    public final String label;
    public final Function3 content;

    public TransitionContent(Object targetState, androidx.compose.ui.Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, int i) {
        super(2);
        this.targetState = targetState;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.label = label;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the constant 28033 passed through updateChangedFlags, never from
        // obj2, so every call hands E5.a_2.a the same mask whatever the caller sends.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(28033);
        // Arguments go out in the order they were captured, followed by the composer supplied to
        // this call.
        E5.a_2.a(this.targetState, this.modifier, this.animationSpec, this.label, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
