/*
 * Turns one enter and exit pair into animation specs for transition segments and target floats for
 * EnterExitState values. For a segment, the enter side is used when segmentHolder.b accepts
 * (PreEnter, Visible), the exit side when it accepts (Visible, PostExit), and
 * TransitionDefaults.defaultSpec otherwise. For a state, Visible always maps to 1, while PreEnter
 * and PostExit move away from 1 only when the matching side has the slot being read.
 */
package app.animation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.EnterExitState;
import app.animation.S_2;
import app.animation.T_2;
import app.animation.U_2;
import app.animation.Z_2;

/**
 * Four callbacks over one enter/exit pair. Indices 0 and 2 pick an animation spec for a segment.
 * Indices 1 and default give a float for a EnterExitState state. Indices 0 and 1 read the a slot of the spec
 * data, and 2 and default read the c slot.
 */
public final class TransitionSpecLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final S_2 enterSpec;
    public final T_2 exitSpec;

    public TransitionSpecLambda(S_2 enterSpec, T_2 exitSpec, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                u.d0_2 segmentHolder = (u.d0_2) obj;
                EnterExitState transitionState = EnterExitState.PreEnter;
                EnterExitState transitionState2 = EnterExitState.Visible;
                // The pair (PreEnter, Visible) is checked before (Visible, PostExit), so when both
                // checks pass the enter side wins.
                if (segmentHolder.b(transitionState, transitionState2)) {
                    // A missing data object and a missing spec inside it both end in defaultSpec.
                    U_2 data = this.enterSpec.a.a;
                    if (data != null) {
                        Object enterAnimation = data.a;
                        if (enterAnimation != null) {
                            return enterAnimation;
                        }
                    }
                    return TransitionDefaults.defaultSpec;
                } else if (segmentHolder.b(transitionState2, EnterExitState.PostExit)) {
                    U_2 data2 = this.exitSpec.a.a;
                    if (data2 != null) {
                        Object exitAnimation = data2.a;
                        if (exitAnimation != null) {
                            return exitAnimation;
                        }
                    }
                    return TransitionDefaults.defaultSpec;
                } else {
                    return TransitionDefaults.defaultSpec;
                }

            case 1:
                // Ordinals 0, 1 and 2 are PreEnter, Visible and PostExit, in EnterExitState's
                // declaration order.
                int ordinal = ((EnterExitState) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // With an exit slot a, PostExit maps to 0, so the value moves from 1
                            // at Visible down to 0; with no slot it stays at 1.
                            return Float.valueOf(this.exitSpec.a.a == null ? 1.0f : 0.0f);
                        }
                        // Any ordinal past 2 throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    return Float.valueOf(1.0f);
                } else if (this.enterSpec.a.a == null) {
                    return Float.valueOf(1.0f);
                } else {
                    return Float.valueOf(0.0f);
                }

            case 2:
                u.d0_2 segmentHolder2 = (u.d0_2) obj;
                EnterExitState transitionState3 = EnterExitState.PreEnter;
                EnterExitState transitionState4 = EnterExitState.Visible;
                if (segmentHolder2.b(transitionState3, transitionState4)) {
                    // When slot c exists, its b field is returned as the spec; otherwise
                    // defaultSpec is used.
                    Z_2 data3 = this.enterSpec.a.c;
                    if (data3 != null) {
                        return data3.b;
                    }
                    return TransitionDefaults.defaultSpec;
                } else if (segmentHolder2.b(transitionState4, EnterExitState.PostExit)) {
                    Z_2 data4 = this.exitSpec.a.c;
                    if (data4 != null) {
                        return data4.b;
                    }
                    return TransitionDefaults.defaultSpec;
                } else {
                    return TransitionDefaults.defaultSpec;
                }

            default:
                int ordinal2 = ((EnterExitState) obj).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            // With an exit slot c, PostExit maps to 0.92, so the value moves from
                            // 1.0 at Visible down to 0.92; with no slot it stays at 1.
                            return Float.valueOf(this.exitSpec.a.c == null ? 1.0f : 0.92f);
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return Float.valueOf(1.0f);
                } else if (this.enterSpec.a.c == null) {
                    return Float.valueOf(1.0f);
                } else {
                    return Float.valueOf(0.92f);
                }
        }
    }
}
