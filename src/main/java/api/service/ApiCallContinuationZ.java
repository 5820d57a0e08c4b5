/*
 * Resumes ApiSourceH.d: invokeSuspend keeps the delivered result, sets the sign bit of stateFlags,
 * and calls d with one null argument and itself as the continuation.
 */
package api.service;

import org.daldano.sdk.api.client.exception.InvalidContentException;

public final class ApiCallContinuationZ extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ApiSourceH owner;
    public int stateFlags;

    public ApiCallContinuationZ(ApiSourceH apiSourceH, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = apiSourceH;
    }

    @Override
    public final Object invokeSuspend(Object result) throws InvalidContentException {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
