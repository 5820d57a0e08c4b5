/*
 * Turns member calls into GET requests through the ApiSource helpers and returns the server's
 * content. On entry, each member checks whether it was given its own continuation type with the
 * sign bit of stateFlags set. If so, it clears that bit and unwraps the stored result. Otherwise
 * it wraps the caller's continuation in a new continuation of that type and fetches. A fetch that
 * returns COROUTINE_SUSPENDED is passed straight up so the caller suspends; any other answer is
 * unwrapped at once. Each member here tests a different continuation class, so no member takes
 * another's continuation as resumed.
 */
package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceA extends ApiSource {
    public ApiSourceA(ApiServiceRepository service) {
        super(service);
    }

    /**
     * The eleven parts become at most eleven path segments, and null parts are dropped: ("a",
     * null, 7, then eight nulls) asks for "/a/7".
     */
    public final Object c(Object part1, Object part2, Object part3, Object part4, Object part5, Object part6, Object part7, Object part8, Object part9, Object part10, Object part11, Continuation cont) {
        // This test must come before the fetch. If a continuation carrying the bit fell through,
        // the call would send a second request instead of returning the answer it was handed back.
        if (cont instanceof ApiCallContinuationA && (((ApiCallContinuationA) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationA resumed = (ApiCallContinuationA) cont;
            // Subtracting Integer.MIN_VALUE from a value whose sign bit is set clears just that
            // bit: MIN_VALUE + 1 becomes 1. A later call with the same continuation therefore
            // fetches anew.
            resumed.stateFlags -= Integer.MIN_VALUE;
            // content rethrows a failure held in the result, so a failed request surfaces as an
            // exception from this call rather than as a returned value.
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationA(this, cont), part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11);
        // An identity test against COROUTINE_SUSPENDED tells a pending request from one answered
        // at once; only the ready answer is unwrapped here.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object e(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationC && (((ApiCallContinuationC) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationC resumed = (ApiCallContinuationC) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationC(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object f(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationE && (((ApiCallContinuationE) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationE resumed = (ApiCallContinuationE) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationE(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object g(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationG && (((ApiCallContinuationG) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationG resumed = (ApiCallContinuationG) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationG(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object h(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationI && (((ApiCallContinuationI) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationI resumed = (ApiCallContinuationI) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationI(this, cont), part1);
        // Same shape as the members above: one part, so the path is "/" plus part1, or empty when
        // part1 is null.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
