package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceJ extends ApiSource {
    public ApiSourceJ(ApiServiceRepository service) {
        super(service);
    }

    public final Object a(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationAC && (((ApiCallContinuationAC) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationAC resumed = (ApiCallContinuationAC) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationAC(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
