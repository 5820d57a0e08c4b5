/*
 * Chooses one static SDK request call from an index stored at construction. The calls span
 * trailer, universal audio stream, upcoming episode, user image, and variant HLS audio and video
 * playlist requests. As a Kotlin Function0 it takes no arguments at call time. Invoke switches on
 * the stored index and returns that call's result as Object.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetTrailersRequest;
import org.daldano.sdk.model.api.request.GetUniversalAudioStreamRequest;
import org.daldano.sdk.model.api.request.GetUpcomingEpisodesRequest;
import org.daldano.sdk.model.api.request.GetUserImageRequest;
import org.daldano.sdk.model.api.request.GetVariantHlsAudioPlaylistDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetVariantHlsAudioPlaylistRequest;
import org.daldano.sdk.model.api.request.GetVariantHlsVideoPlaylistDeprecatedRequest;

public final class TrailersAndHlsRequestFactory implements Function0 {
    /**
     * Immutable. The numbered cases cover 0 to 28, and all other values share the default.
     */
    public final int index;

    public TrailersAndHlsRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 0 calls GetTrailersRequest.A() and index 9 calls GetTrailersRequest.t().
        // Case 10 begins the GetUniversalAudioStreamRequest calls.
        switch (this.index) {
            case 0:
                // Cases 0 to 9 hold only part of GetTrailersRequest's calls.
                // TrailersRequestFactory holds more of them from its case 3 on, so a
                // GetTrailersRequest change may touch both classes.
                return GetTrailersRequest.A();
            case 1:
                return GetTrailersRequest.F();
            case 2:
                return GetTrailersRequest.G();
            case 3:
                return GetTrailersRequest.r();
            case 4:
                return GetTrailersRequest.H();
            case 5:
                return GetTrailersRequest.f();
            case 6:
                return GetTrailersRequest.k();
            case 7:
                return GetTrailersRequest.y();
            case 8:
                return GetTrailersRequest.v();
            case 9:
                return GetTrailersRequest.t();
            case 10:
                return GetUniversalAudioStreamRequest.d();
            case 11:
                return GetUniversalAudioStreamRequest.a();
            case 12:
                return GetUniversalAudioStreamRequest.c();
            case 13:
                return GetUniversalAudioStreamRequest.b();
            case 14:
                return GetUpcomingEpisodesRequest.d();
            case 15:
                return GetUpcomingEpisodesRequest.b();
            case 16:
                return GetUpcomingEpisodesRequest.c();
            case 17:
                return GetUpcomingEpisodesRequest.a();
            case 18:
                return GetUserImageRequest.b();
            case 19:
                return GetUserImageRequest.a();
            case 20:
                return GetVariantHlsAudioPlaylistDeprecatedRequest.c();
            case 21:
                return GetVariantHlsAudioPlaylistDeprecatedRequest.a();
            case 22:
                return GetVariantHlsAudioPlaylistDeprecatedRequest.d();
            case 23:
                return GetVariantHlsAudioPlaylistDeprecatedRequest.b();
            case 24:
                return GetVariantHlsAudioPlaylistRequest.b();
            case 25:
                return GetVariantHlsAudioPlaylistRequest.c();
            case 26:
                return GetVariantHlsAudioPlaylistRequest.d();
            case 27:
                return GetVariantHlsAudioPlaylistRequest.a();
            case 28:
                // GetVariantHlsVideoPlaylistDeprecatedRequest has its c and b calls here. Its d
                // and a calls open VideoStreamsAndYearsRequestFactory.
                return GetVariantHlsVideoPlaylistDeprecatedRequest.c();
            // Index 29 and any index with no numbered case reach this branch. An out-of-range
            // value therefore returns this call's result with no exception.
            default:
                return GetVariantHlsVideoPlaylistDeprecatedRequest.b();
        }
    }
}
