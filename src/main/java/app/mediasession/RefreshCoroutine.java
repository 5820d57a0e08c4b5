/*
 * Runs a one-shot state refresh of PlaybackSession as a Kotlin suspend lambda: invoke builds a
 * fresh instance bound to the same session and runs invokeSuspend at once with Unit, which checks
 * the thread and pushes the current state when no operations are pending.
 */
package app.mediasession;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs to completion without suspending. updateState is called only when pendingOperations is empty after verifyThread.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any session state is
        // read.
        ResultKt.throwOnFailure(result);
        PlaybackSession session = this.owner;
        session.verifyThread();
        if(session.pendingOperations.isEmpty()) {
            session.updateState(session.currentState(), false, false);
        }
        return Unit.INSTANCE;
    }

    public final PlaybackSession owner;
    public RefreshCoroutine(PlaybackSession session, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments this Function2 receives.
        super(2, continuation);
        this.owner = session;
    }
}
