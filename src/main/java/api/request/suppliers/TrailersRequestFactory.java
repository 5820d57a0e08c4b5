/*
 * Returns, for a stored index, the result of one static call on GetThemeVideosRequest or
 * GetTrailersRequest. Each instance thus acts as a Kotlin Function0 with a fixed target. Invoke
 * reads the final index, runs the switch and returns the result as Object.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetThemeVideosRequest;
import org.daldano.sdk.model.api.request.GetTrailersRequest;

public final class TrailersRequestFactory implements Function0 {
    /**
     * Never checked. Values outside 0 to 28 end in the default.
     */
    public final int index;

    /**
     * Stores the index as given. The choice of call happens only later, in invoke.
     */
    public TrailersRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 2 calls GetThemeVideosRequest.d() and index 3 calls
        // GetTrailersRequest.q(). Index 30 or -5 runs GetTrailersRequest.h().
        switch (this.index) {
            case 0:
                // Finishes the GetThemeVideosRequest calls after its a() call, which is the
                // default of StudiosSubtitlesAndThemesRequestFactory.
                return GetThemeVideosRequest.c();
            case 1:
                return GetThemeVideosRequest.b();
            case 2:
                return GetThemeVideosRequest.d();
            case 3:
                // Every branch from case 3 through the default calls GetTrailersRequest. The order
                // is unrelated to the letters, so look up a call's index here.
                return GetTrailersRequest.q();
            case 4:
                return GetTrailersRequest.u();
            case 5:
                return GetTrailersRequest.m();
            case 6:
                return GetTrailersRequest.z();
            case 7:
                return GetTrailersRequest.J();
            case 8:
                return GetTrailersRequest.p();
            case 9:
                return GetTrailersRequest.B();
            case 10:
                return GetTrailersRequest.d();
            case 11:
                return GetTrailersRequest.g();
            case 12:
                return GetTrailersRequest.D();
            case 13:
                return GetTrailersRequest.n();
            case 14:
                return GetTrailersRequest.i();
            case 15:
                return GetTrailersRequest.a();
            case 16:
                return GetTrailersRequest.s();
            case 17:
                return GetTrailersRequest.C();
            case 18:
                return GetTrailersRequest.c();
            case 19:
                return GetTrailersRequest.K();
            case 20:
                return GetTrailersRequest.x();
            case 21:
                return GetTrailersRequest.j();
            case 22:
                return GetTrailersRequest.l();
            case 23:
                return GetTrailersRequest.I();
            case 24:
                return GetTrailersRequest.e();
            case 25:
                return GetTrailersRequest.o();
            case 26:
                return GetTrailersRequest.b();
            case 27:
                return GetTrailersRequest.E();
            case 28:
                return GetTrailersRequest.w();
            default:
                return GetTrailersRequest.h();
        }
    }
}
