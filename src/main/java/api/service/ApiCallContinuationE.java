/*
 * Resumes ApiSourceA.f: invokeSuspend saves the delivered result and re-enters f with one null
 * argument and itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceA owner;
    public int stateFlags;

    public ApiCallContinuationE(ApiSourceA apiSourceA, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE turns on the sign bit and keeps the others unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
