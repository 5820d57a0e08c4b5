package app.mediasession;

import B1.N0_2;

import B5.e_2;

import m5.y_2;

import q5.c_2;

import r5.a_2;

import s5.i_2;

import T5.x_2;

public final class RefreshCoroutine extends i_2 implements e_2 {
    @Override
    public final c_2 create(Object value, c_2 continuation) {
        // Each create returns a fresh instance bound to the same owner, so no state carries over
        // between runs.
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoroutine)this.create(((x_2)scope), ((c_2)continuation))).invokeSuspend(y_2.a);
    }

    /**
     * Runs to completion without suspending. X0 is called only when o is empty after Z0.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        N0_2.G(result);
        PlaybackSession session = this.owner;
        session.Z0();
        if(session.o.isEmpty()) {
            session.X0(session.Q0(), false, false);
        }
        return y_2.a;
    }

    public final PlaybackSession owner;
    public RefreshCoroutine(PlaybackSession session, c_2 continuation) {
        this.owner = session;
        super(2, continuation);
    }
}
