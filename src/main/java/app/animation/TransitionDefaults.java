/*
 * Animation defaults built once when the class loads, plus four factories that wrap either an
 * animation spec or an offset function into S_2 or T_2 through d0_2. Each factory reads its
 * defaultsMask: bit 1 replaces the spec with u.d_2.m(5, null), and bit 2 replaces the offset
 * function with a c_2 member.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

import app.animation.S_2;
import app.animation.T_2;
import app.animation.U_2;
import app.animation.b0_2;
import app.animation.c_2;
import app.animation.d0_2;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;

import u.o0_2;

public abstract class TransitionDefaults {
    public static final o0_2 defaultSpecPair;
    public static final SpringSpec defaultSpec;
    public static final SpringSpec offsetSpec;
    public static final SpringSpec sizeSpec;

    static {
        c_2 first = c_2.r;
        c_2 second = c_2.s;
        defaultSpecPair = new o0_2(first, second);
        defaultSpec = u.d_2.m(5, null);
        long one = 1;
        // (1, 1) packed with x in the high 32 bits and y in the low 32 bits
        long packedOne = one & 0xffffffffL | one << 32;
        offsetSpec = u.d_2.m(1, new d1.j_2(packedOne));
        sizeSpec = u.d_2.m(1, new d1.l_2(packedOne));
    }

    public static S_2 enterWithSpec(FiniteAnimationSpec spec, int defaultsMask) {
        // With bit 1 set, the spec passed in is ignored even when it is non-null; with bit 1
        // clear, spec is used as given, including null.
        FiniteAnimationSpec resolved = (defaultsMask & 1) != 0 ? u.d_2.m(5, null) : spec;
        return new S_2(new d0_2(new U_2(resolved), null, null, null, null, 62));
    }

    public static T_2 exitWithSpec(FiniteAnimationSpec spec, int defaultsMask) {
        FiniteAnimationSpec resolved = (defaultsMask & 1) != 0 ? u.d_2.m(5, null) : spec;
        return new T_2(new d0_2(new U_2(resolved), null, null, null, null, 62));
    }

    public static S_2 enterVertically(Function1 offset, int defaultsMask) {
        long one = 1;
        // Each call builds a new spec the same way as offsetSpec rather than reusing that static
        // field.
        SpringSpec spec = u.d_2.m(1, new d1.j_2(one & 0xffffffffL | one << 32));
        // With bit 2 set, offset is swapped for c_2.u_3; exitVertically uses c_2.v in the same
        // place.
        Function1 resolved = (defaultsMask & 2) != 0 ? c_2.u_3 : offset;
        // Index 1 routes OffsetPackLambda through the height and y path; exitVertically's index 3
        // reaches the same path through the default case.
        OffsetPackLambda lambda = new OffsetPackLambda(resolved, 1);
        return new S_2(new d0_2(null, new b0_2(lambda, spec), null, null, null, 61));
    }

    public static T_2 exitVertically(Function1 offset, int defaultsMask) {
        long one = 1;
        SpringSpec spec = u.d_2.m(1, new d1.j_2(one & 0xffffffffL | one << 32));
        Function1 resolved = (defaultsMask & 2) != 0 ? c_2.v : offset;
        OffsetPackLambda lambda = new OffsetPackLambda(resolved, 3);
        return new T_2(new d0_2(null, new b0_2(lambda, spec), null, null, null, 61));
    }
}
