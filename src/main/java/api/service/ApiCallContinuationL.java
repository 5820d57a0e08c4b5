/*
 * Resumes ApiSourceB.i: invokeSuspend stores the delivered result and calls back into i with
 * twelve null arguments followed by itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationL extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceB owner;
    public int stateFlags;

    public ApiCallContinuationL(ApiSourceB apiSourceB, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so stateFlags becomes negative and its lower bits are
        // preserved.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.i(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
