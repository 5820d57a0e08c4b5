/*
 * Resumes ApiSourceA.g: invokeSuspend stores the delivered result and calls back into g with one
 * null argument and itself.
 */
package api.service;

public final class ApiCallContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceA owner;
    public int stateFlags;

    public ApiCallContinuationG(ApiSourceA apiSourceA, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Makes stateFlags negative by adding the sign bit; no other bit is cleared or set.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
