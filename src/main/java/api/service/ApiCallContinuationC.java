/*
 * Resumes ApiSourceA.e: invokeSuspend keeps the delivered result and calls e with one null
 * argument and itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceA owner;
    public int stateFlags;

    public ApiCallContinuationC(ApiSourceA apiSourceA, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only Integer.MIN_VALUE is OR-ed in, so the lower bits survive and the value becomes
        // negative.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
