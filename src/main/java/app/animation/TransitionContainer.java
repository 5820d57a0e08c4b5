/*
 * Composable body for one content key inside a transition. It compares the transition's current
 * and target states with contentKey, turning each match into 1 and each miss into 0, and hands
 * both numbers with animationSpec to m0_2.c. The State returned there feeds a layer block applied
 * to a Box node whose child is content invoked with contentKey. Remembered slots cache the current
 * state, two derived states and the layer block. Each is rebuilt only when the object it depends
 * on changes or its slot is still empty.
 */
package app.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outline.SharedOutlines;

import u.i0_2;
import u.m0_2;

public final class TransitionContainer extends Lambda implements Function2 {
    public final i0_2 transition;
    public final FiniteAnimationSpec animationSpec;
    public final Object contentKey;
    public final Function3 content;

    public TransitionContainer(i0_2 transition, FiniteAnimationSpec animationSpec, Object contentKey, Function3 content) {
        super(2);
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.contentKey = contentKey;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // changed is false only when the low two bits of the mask equal 2; together with the force
        // bit it goes to composerImpl.R, and a false result takes the skip branch at the end.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        U.s_2 composerImpl = (U.s_2) composer;
        if (composerImpl.R(forceFlag, changed)) {
            i0_2 transition = this.transition;
            boolean seeking = transition.g();
            Object empty = U.m_2.a;
            Object currentState;
            // When transition.g() is false the current state is read once and remembered until the
            // transition instance changes; when it is true it is read afresh on every pass.
            if (!seeking) {
                composerImpl.a0(1666599280);
                boolean transitionChanged = composerImpl.f(transition);
                currentState = composerImpl.O();
                // The slot is refilled when a different transition arrives or the slot still holds
                // the sentinel kept in empty.
                if (transitionChanged || currentState == empty) {
                    // read the current state without recording the read in the active snapshot
                    e0.f_2 snapshot = d5.m_2.w();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    e0.f_2 previous = d5.m_2.x(snapshot);
                    // The finally block makes the restore call run even when transition.c()
                    // throws, so the previous snapshot is put back in every case.
                    try {
                        currentState = transition.c();
                    } finally {
                        d5.m_2.A(snapshot, previous, readObserver);
                    }
                    composerImpl.l0(currentState);
                }
                composerImpl.p(false);
            } else {
                composerImpl.a0(1666853325);
                composerImpl.p(false);
                currentState = transition.c();
            }
            composerImpl.a0(1378811975);
            Object key = this.contentKey;
            // Start value: 1 when this key is the current state, 0 otherwise; going from key A to
            // key B, A starts at 1 and B at 0.
            boolean isCurrent = Intrinsics.areEqual(currentState, key);
            float hidden = 0.0F;
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composerImpl.p(false);
            Float initialValue = initialAlpha;
            boolean targetChanged = composerImpl.f(transition);
            Object targetHolder = composerImpl.O();
            if (targetChanged || targetHolder == empty) {
                // Wrapping the read of transition.d in derivedStateOf lets readers recompose only
                // when that value actually changes.
                targetHolder = SnapshotStateKt.derivedStateOf(new TransitionValueSupplier(0, transition));
                composerImpl.l0(targetHolder);
            }
            Object targetValue = ((State) targetHolder).getValue();
            composerImpl.a0(1378811975);
            // Target value: 1 when this key is the target, 0 otherwise; with target B, A heads
            // toward 0 and B toward 1.
            float targetAlpha = Intrinsics.areEqual(targetValue, key) ? 1.0F : hidden;
            composerImpl.p(false);
            Float targetFloat = targetAlpha;
            boolean segmentChanged = composerImpl.f(transition);
            Object segmentHolder = composerImpl.O();
            if (segmentChanged || segmentHolder == empty) {
                segmentHolder = SnapshotStateKt.derivedStateOf(new TransitionValueSupplier(1, transition));
                composerImpl.l0(segmentHolder);
            }
            // Reading the derived state here registers this group as one of its readers.
            u.d0_2 segment = (u.d0_2) ((State) segmentHolder).getValue();
            composerImpl.a0(955869654);
            composerImpl.p(false);
            // m0_2.c receives the start value, the target value and animationSpec; the State it
            // returns is the only input of the layer block.
            State animation = m0_2.c(transition, initialValue, targetFloat, this.animationSpec, composerImpl);
            boolean animationChanged = composerImpl.f(animation);
            Object layerBlock = composerImpl.O();
            // The block is rebuilt only when m0_2.c returns a different State object, so a new
            // value inside the same State leaves the cached block in place.
            if (animationChanged || layerBlock == empty) {
                layerBlock = new D0.W_2(23, animation);
                composerImpl.l0(layerBlock);
            }
            Function1 layerFunction = (Function1) layerBlock;
            androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(g0.m_2.b, layerFunction);
            // Box measure policy with alignment g0.c_2.j and propagateMinConstraints set to false.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(g0.c_2.j, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.e0();
            // When composerImpl.S is true the factory builds a new node; otherwise
            // composerImpl.o0() runs and no node is created.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            U.b_2.y(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            U.b_2.y(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when S is set or when the remembered slot holds a different
            // value, so an unchanged hash is not written again.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.O(), hashCode)) {
                SharedOutlines.updateCompositeHash(hashCode, composerImpl, hashCode, hashSetter);
            }
            U.b_2.y(ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // content receives contentKey rather than the transition's current state, so each
            // container shows its own key while it animates; zero is the changed mask.
            this.content.invoke(key, composerImpl, zero);
            // Ends the group begun at e0() before the node was emitted, just as each a0 call above
            // is closed by p(false).
            composerImpl.p(true);
        } else {
            // Skip branch: composerImpl.U() runs, and neither the node nor content is touched.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
