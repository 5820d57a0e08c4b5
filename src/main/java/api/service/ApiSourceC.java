package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceC extends ApiSource {
    public ApiSourceC(ApiServiceRepository service) {
        super(service);
    }

    public final Object a(Object part1, Object part2, Continuation cont) {
        if (cont instanceof ApiCallContinuationK && (((ApiCallContinuationK) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationK resumed = (ApiCallContinuationK) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationK(this, cont), part1, part2);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
