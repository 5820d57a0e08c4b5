/*
 * Resumes ApiSourceA.c: invokeSuspend stores the delivered result in the public field and calls
 * back into c with eleven null arguments and itself as the continuation.
 */
package api.service;

public final class ApiCallContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceA owner;
    public int stateFlags;

    public ApiCallContinuationA(ApiSourceA apiSourceA, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so stateFlags turns negative while any lower bits already
        // set stay as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.c(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
