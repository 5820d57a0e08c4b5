/*
 * Keeps the resume state for MediaNotificationHelper.buildAndNotify: each invokeSuspend stores the
 * incoming result, sets the top bit of label, and calls buildAndNotify again with null arguments
 * and this object as its continuation.
 */
package app.mediasession;

import q1.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.buildAndNotify(null, null, this);
    }

    public final MediaNotificationHelper outer;
    public Object result;
    public g_2 primary;
    public g_2 secondary;
    public int label;
    public ContinuationState(MediaNotificationHelper helper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = helper;
    }
}
