package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceD extends ApiSource {
    public ApiSourceD(ApiServiceRepository service) {
        super(service);
    }

    public final Object a(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationN && (((ApiCallContinuationN) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationN resumed = (ApiCallContinuationN) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationN(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
