/*
 * Resumes ApiSourceJ.a: invokeSuspend saves the delivered result and calls a with one null
 * argument and itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationAC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceJ owner;
    public int stateFlags;

    public ApiCallContinuationAC(ApiSourceJ apiSourceJ, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceJ;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks stateFlags negative by setting its sign bit; the remaining bits are preserved.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
