/*
 * Resolves a fixed index to a single static SDK request call. The calls cover similar trailer,
 * splash screen, studio image, studio, subtitle, suggestion, and theme media, song and video
 * requests. A caller creates one instance per wanted call and passes it as a Kotlin Function0.
 * Invoke runs the switch and returns the call's result as Object.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetSimilarTrailersRequest;
import org.daldano.sdk.model.api.request.GetSplashscreenRequest;
import org.daldano.sdk.model.api.request.GetStudioImageByIndexRequest;
import org.daldano.sdk.model.api.request.GetStudioImageRequest;
import org.daldano.sdk.model.api.request.GetStudiosRequest;
import org.daldano.sdk.model.api.request.GetSubtitleDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetSubtitleRequest;
import org.daldano.sdk.model.api.request.GetSubtitleWithTicksDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetSubtitleWithTicksRequest;
import org.daldano.sdk.model.api.request.GetSuggestionsRequest;
import org.daldano.sdk.model.api.request.GetThemeMediaRequest;
import org.daldano.sdk.model.api.request.GetThemeSongsRequest;
import org.daldano.sdk.model.api.request.GetThemeVideosRequest;

public final class StudiosSubtitlesAndThemesRequestFactory implements Function0 {
    /**
     * The object's sole state, set in the constructor and read on each invoke.
     */
    public final int index;

    public StudiosSubtitlesAndThemesRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 6 calls GetStudiosRequest.a() and index 14 calls GetSubtitleRequest.a().
        // Index 42 matches no case, so it runs the default, GetThemeVideosRequest.a().
        switch (this.index) {
            case 0:
                // This is the remaining GetSimilarTrailersRequest call. The other three are at the
                // end of SeasonsAndSimilarRequestFactory.
                return GetSimilarTrailersRequest.c();
            case 1:
                return GetSplashscreenRequest.a();
            case 2:
                return GetStudioImageByIndexRequest.a();
            case 3:
                return GetStudioImageByIndexRequest.b();
            case 4:
                return GetStudioImageRequest.a();
            case 5:
                return GetStudioImageRequest.b();
            case 6:
                return GetStudiosRequest.a();
            case 7:
                return GetStudiosRequest.d();
            case 8:
                return GetStudiosRequest.c();
            case 9:
                return GetStudiosRequest.e();
            case 10:
                return GetStudiosRequest.b();
            case 11:
                return GetStudiosRequest.f();
            case 12:
                return GetSubtitleDeprecatedRequest.b();
            case 13:
                return GetSubtitleDeprecatedRequest.a();
            // GetSubtitleRequest and GetSubtitleWithTicksRequest each have a single numbered case,
            // 14 and 17. These sit between the two-case groups of the classes named Deprecated.
            case 14:
                return GetSubtitleRequest.a();
            case 15:
                return GetSubtitleWithTicksDeprecatedRequest.a();
            case 16:
                return GetSubtitleWithTicksDeprecatedRequest.b();
            case 17:
                return GetSubtitleWithTicksRequest.a();
            case 18:
                return GetSuggestionsRequest.a();
            case 19:
                return GetSuggestionsRequest.b();
            case 20:
                return GetSuggestionsRequest.c();
            case 21:
                return GetThemeMediaRequest.c();
            case 22:
                return GetThemeMediaRequest.d();
            case 23:
                return GetThemeMediaRequest.a();
            case 24:
                return GetThemeMediaRequest.b();
            case 25:
                return GetThemeSongsRequest.d();
            case 26:
                return GetThemeSongsRequest.c();
            case 27:
                return GetThemeSongsRequest.b();
            case 28:
                return GetThemeSongsRequest.a();
            default:
                // GetThemeVideosRequest.a() is the default for every unmatched index. That class's
                // other calls are cases 0 to 2 of TrailersRequestFactory.
                return GetThemeVideosRequest.a();
        }
    }
}
