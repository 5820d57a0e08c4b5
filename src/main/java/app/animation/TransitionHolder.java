/*
 * Groups an S_2 and a T_2 with a float state starting at 0 and an a0_2 built from i_2.l; both are
 * created per instance, so no two holders share them.
 */
package app.animation;

import U.h0_2;

import app.animation.S_2;
import app.animation.T_2;
import app.animation.a0_2;
import app.animation.i_2;

public final class TransitionHolder {
    public final S_2 enter;
    public final T_2 exit;
    public final h0_2 floatState;
    public final a0_2 stateHolder;

    public TransitionHolder(S_2 enter, T_2 exit) {
        i_2 initial = i_2.l;
        a0_2 holder = new a0_2(initial);
        this.enter = enter;
        this.exit = exit;
        this.floatState = new h0_2(0.0F);
        this.stateHolder = holder;
    }
}
