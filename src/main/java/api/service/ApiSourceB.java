/*
 * Gives the app one suspending member per server resource; each joins its arguments into a GET
 * path, sends it through the shared client and returns the parsed content. Every member follows
 * the same two-branch shape. A continuation of the member's own class with the sign bit of
 * stateFlags set means the answer has come back: the bit is cleared and the stored result is
 * unwrapped. Any other continuation starts a request, wrapped in a fresh continuation of that
 * class. The request's answer is either COROUTINE_SUSPENDED, returned unchanged so the caller
 * suspends, or a finished result unwrapped on the spot. The members differ only in how many path
 * parts they take: none, one, two or twelve.
 */
package api.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * API source over the app's ApiService: each member fetches the server resource whose path is made of its
 * arguments and suspends until the server answers, resuming through its continuation.
 */
public final class ApiSourceB extends ApiSource {
    public ApiSourceB(ApiServiceRepository service) {
        super(service);
    }

    /**
     * With one part the path is "/" followed by part1's string form, so b(42, k) asks for "/42". A
     * null part1 leaves the path empty.
     */
    public final Object b(Object part1, Continuation cont) {
        // Only a continuation of exactly this member's class counts. A continuation made by
        // another member fails the instanceof test and starts a new request instead.
        if (cont instanceof ApiCallContinuationB && (((ApiCallContinuationB) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationB resumed = (ApiCallContinuationB) cont;
            // Clears the sign bit so the continuation no longer reads as resumed: if stateFlags is
            // MIN_VALUE alone, it becomes 0.
            resumed.stateFlags -= Integer.MIN_VALUE;
            // A stored failure is rethrown by content; a stored success must be a Response, whose
            // content is returned.
            return content(resumed.result);
        }
        // The caller's cont is wrapped in a new continuation of the member's class, built fresh
        // for every request.
        Object answer = fetch(new ApiCallContinuationB(this, cont), part1);
        // Returning COROUTINE_SUSPENDED unchanged tells the caller to suspend; unwrapping it would
        // fail, since it is not a Response.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object c(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationD && (((ApiCallContinuationD) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationD resumed = (ApiCallContinuationD) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationD(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object d(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationF && (((ApiCallContinuationF) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationF resumed = (ApiCallContinuationF) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationF(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object e(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationH && (((ApiCallContinuationH) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationH resumed = (ApiCallContinuationH) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationH(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object f(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationJ && (((ApiCallContinuationJ) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationJ resumed = (ApiCallContinuationJ) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationJ(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    /**
     * Twelve parts, each optional. Nulls are skipped rather than written as empty segments, so
     * ("a", null, "b", then nine nulls) builds "/a/b", not "/a//b".
     */
    public final Object i(Object part1, Object part2, Object part3, Object part4, Object part5, Object part6, Object part7, Object part8, Object part9, Object part10, Object part11, Object part12, Continuation cont) {
        if (cont instanceof ApiCallContinuationL && (((ApiCallContinuationL) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationL resumed = (ApiCallContinuationL) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        // The parts are passed in order, and fetch keeps that order in the path.
        Object answer = fetch(new ApiCallContinuationL(this, cont), part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object k(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationM && (((ApiCallContinuationM) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationM resumed = (ApiCallContinuationM) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationM(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object n(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationO && (((ApiCallContinuationO) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationO resumed = (ApiCallContinuationO) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationO(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    /**
     * No path parts: fetch gets an empty array and sends the empty string as the path.
     */
    public final Object o(Continuation cont) {
        if (cont instanceof ApiCallContinuationP && (((ApiCallContinuationP) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationP resumed = (ApiCallContinuationP) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        // Only the continuation is passed, so the varargs array is empty.
        Object answer = fetch(new ApiCallContinuationP(this, cont));
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    public final Object p(Object part1, Continuation cont) {
        if (cont instanceof ApiCallContinuationQ && (((ApiCallContinuationQ) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationQ resumed = (ApiCallContinuationQ) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationQ(this, cont), part1);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    /**
     * Two parts give a path of up to two segments: r("x", 5, k) asks for "/x/5", and r(null, 5, k)
     * asks for "/5".
     */
    public final Object r(Object part1, Object part2, Continuation cont) {
        if (cont instanceof ApiCallContinuationR && (((ApiCallContinuationR) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationR resumed = (ApiCallContinuationR) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationR(this, cont), part1, part2);
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }

    /**
     * Builds its path the same way as r but uses its own continuation class, so a resumed r never
     * lands here.
     */
    public final Object s(Object part1, Object part2, Continuation cont) {
        if (cont instanceof ApiCallContinuationS && (((ApiCallContinuationS) cont).stateFlags & Integer.MIN_VALUE) != 0) {
            ApiCallContinuationS resumed = (ApiCallContinuationS) cont;
            resumed.stateFlags -= Integer.MIN_VALUE;
            return content(resumed.result);
        }
        Object answer = fetch(new ApiCallContinuationS(this, cont), part1, part2);
        // Any answer that is not suspended is unwrapped here, so a failure is thrown from s
        // itself.
        return answer == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? answer : content(answer);
    }
}
