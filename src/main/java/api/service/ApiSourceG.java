package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceG extends ApiSource {
    public ApiSourceG(ApiServiceRepository service) {
        super(service);
    }

    public final Object a(Object part1, Object part2, Continuation cont) {
        if (cont instanceof ApiCallContinuationV && (((ApiCallContinuationV) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationV resumed = (ApiCallContinuationV) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationV(this, cont), part1, part2);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
