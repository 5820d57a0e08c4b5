/*
 * Uses an index fixed at construction to choose one static SDK request call and returns its result
 * from invoke as Object. The calls cover variant HLS video playlist, video stream, year and
 * playback progress requests. Each instance serves as a Kotlin Function0 bound to that one call,
 * with the index as its only state.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetVariantHlsVideoPlaylistDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetVariantHlsVideoPlaylistRequest;
import org.daldano.sdk.model.api.request.GetVideoStreamByContainerRequest;
import org.daldano.sdk.model.api.request.GetVideoStreamDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetVideoStreamRequest;
import org.daldano.sdk.model.api.request.GetYearsRequest;
import org.daldano.sdk.model.api.request.OnPlaybackProgressRequest;

public final class VideoStreamsAndYearsRequestFactory implements Function0 {
    /**
     * Invoke reads this value. There is no range check, so anything outside 0 to 28 takes the
     * default branch.
     */
    public final int index;

    public VideoStreamsAndYearsRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 6 calls GetVideoStreamByContainerRequest.c() and index 18 calls
        // GetYearsRequest.d(). Index 29 and any other unmatched value call
        // OnPlaybackProgressRequest.b().
        switch (this.index) {
            case 0:
                // Continues GetVariantHlsVideoPlaylistDeprecatedRequest, whose c and b calls end
                // TrailersAndHlsRequestFactory.
                return GetVariantHlsVideoPlaylistDeprecatedRequest.d();
            case 1:
                return GetVariantHlsVideoPlaylistDeprecatedRequest.a();
            case 2:
                return GetVariantHlsVideoPlaylistRequest.c();
            case 3:
                return GetVariantHlsVideoPlaylistRequest.a();
            case 4:
                return GetVariantHlsVideoPlaylistRequest.b();
            case 5:
                return GetVariantHlsVideoPlaylistRequest.d();
            case 6:
                return GetVideoStreamByContainerRequest.c();
            case 7:
                return GetVideoStreamByContainerRequest.b();
            case 8:
                return GetVideoStreamByContainerRequest.a();
            case 9:
                return GetVideoStreamByContainerRequest.d();
            case 10:
                return GetVideoStreamDeprecatedRequest.d();
            case 11:
                return GetVideoStreamDeprecatedRequest.b();
            case 12:
                return GetVideoStreamDeprecatedRequest.c();
            case 13:
                return GetVideoStreamDeprecatedRequest.a();
            case 14:
                return GetVideoStreamRequest.a();
            case 15:
                return GetVideoStreamRequest.c();
            case 16:
                return GetVideoStreamRequest.b();
            case 17:
                return GetVideoStreamRequest.d();
            case 18:
                // GetYearsRequest fills nine cases, 18 to 26, in the order d, f, i, c, h, b, e, a,
                // g.
                return GetYearsRequest.d();
            case 19:
                return GetYearsRequest.f();
            case 20:
                return GetYearsRequest.i();
            case 21:
                return GetYearsRequest.c();
            case 22:
                return GetYearsRequest.h();
            case 23:
                return GetYearsRequest.b();
            case 24:
                return GetYearsRequest.e();
            case 25:
                return GetYearsRequest.a();
            case 26:
                return GetYearsRequest.g();
            case 27:
                // Cases 27, 28 and the default all call OnPlaybackProgressRequest, in the order a,
                // c, b.
                return OnPlaybackProgressRequest.a();
            case 28:
                return OnPlaybackProgressRequest.c();
            default:
                return OnPlaybackProgressRequest.b();
        }
    }
}
