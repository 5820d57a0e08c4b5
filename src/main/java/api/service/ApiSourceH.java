/*
 * Fetches server resources by path and returns their content. The c and d members also check its
 * JSON shape. Each member starts a GET through the shared ApiSource helpers, passing a fresh
 * continuation of its own class wrapped around the caller's. A continuation of that class with the
 * sign bit of stateFlags set is taken as the finished call: the bit is cleared and the stored
 * result is unwrapped. A pending request returns COROUTINE_SUSPENDED untouched. The shape checks
 * run on both the immediate and resumed paths.
 */
package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceH extends ApiSource {
    public ApiSourceH(ApiServiceRepository service) {
        super(service);
    }

    /**
     * One part: the path is "/" plus part1, so a("abc", k) asks for "/abc". A null part1 gives an
     * empty path.
     */
    public final Object a(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationW && (((ApiCallContinuationW) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationW resumed = (ApiCallContinuationW) cont;
            // The sign bit is cleared by subtracting MIN_VALUE, so the continuation reads as fresh
            // if it is passed in again.
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        // A new continuation of class W wraps cont for each request.
        Object answer = fetch(new ApiCallContinuationW(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object b(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationX && (((ApiCallContinuationX) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationX resumed = (ApiCallContinuationX) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationX(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    /** Like the others, but the answer must be a JSON object; else InvalidContentException. */
    public final Object c(Object part1, Continuation cont) {
        // This branch is the one that delivers the answer of a call that suspended.
        if (cont instanceof ApiCallContinuationY && (((ApiCallContinuationY) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationY resumed = (ApiCallContinuationY) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            // The object check applies here too, so an answer that arrives late is held to the
            // same rule as one ready at once. A failure stored in the result is thrown before the
            // check.
            return object(content(resumed.result));
        }
        Object answer = fetch(new ApiCallContinuationY(this, cont), part1);
        // A suspended request skips the check here; it is checked when the resumed branch above
        // runs.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : object(content(answer));
    }

    /** Like the others, but the answer must be a JSON list; else InvalidContentException. */
    public final Object d(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationZ && (((ApiCallContinuationZ) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationZ resumed = (ApiCallContinuationZ) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            // A resumed answer must also be a JSON list; a JSON object here raises
            // InvalidContentException, with the content in its message.
            return list(content(resumed.result));
        }
        Object answer = fetch(new ApiCallContinuationZ(this, cont), part1);
        // The list check runs only on a ready answer; COROUTINE_SUSPENDED passes through
        // unchecked.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : list(content(answer));
    }

    public final Object e(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationAA && (((ApiCallContinuationAA) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationAA resumed = (ApiCallContinuationAA) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationAA(this, cont), part1);
        // Like a and b, this member returns the content in whatever JSON shape it has.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
