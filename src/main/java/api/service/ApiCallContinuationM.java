/*
 * Resumes ApiSourceB.k: invokeSuspend keeps the delivered result and calls k with one null
 * argument and itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationM extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceB owner;
    public int stateFlags;

    public ApiCallContinuationM(ApiSourceB apiSourceB, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit and leaves every other bit of stateFlags as it was.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
