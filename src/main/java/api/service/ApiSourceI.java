package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceI extends ApiSource {
    public ApiSourceI(ApiServiceRepository service) {
        super(service);
    }

    public final Object a(Object part1, Object part2, Object part3, Object part4, Continuation cont) {
        if (cont instanceof ApiCallContinuationAB && (((ApiCallContinuationAB) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationAB resumed = (ApiCallContinuationAB) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationAB(this, cont), part1, part2, part3, part4);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
