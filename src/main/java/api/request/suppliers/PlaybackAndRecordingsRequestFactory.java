/*
 * Maps a stored index to one static SDK request call. The calls cover playlist item, posted
 * playback info, query filter, recommended program, recording, recording series, remote image,
 * resume item and search hint requests. Used as a Kotlin Function0: construct it with the index,
 * then call invoke to get that call's result as Object. The switch is the only logic, and no field
 * other than the index is kept.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetPlaylistItemsRequest;
import org.daldano.sdk.model.api.request.GetPostedPlaybackInfoDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetQueryFiltersRequest;
import org.daldano.sdk.model.api.request.GetRecommendedProgramsRequest;
import org.daldano.sdk.model.api.request.GetRecordingsRequest;
import org.daldano.sdk.model.api.request.GetRecordingsSeriesRequest;
import org.daldano.sdk.model.api.request.GetRemoteImagesRequest;
import org.daldano.sdk.model.api.request.GetResumeItemsRequest;
import org.daldano.sdk.model.api.request.GetSearchHintsRequest;

public final class PlaybackAndRecordingsRequestFactory implements Function0 {
    /**
     * The numbered range is 0 to 28. Nothing validates the value, and anything else ends in the
     * default.
     */
    public final int index;

    public PlaybackAndRecordingsRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 20 calls GetResumeItemsRequest.c(), index 26 calls
        // GetResumeItemsRequest.a(), and index 29 falls through to GetSearchHintsRequest.a().
        switch (this.index) {
            case 0:
                // This is the only GetPlaylistItemsRequest call in this class. The rest of that
                // class's calls are in MusicGenresAndPersonsRequestFactory.
                return GetPlaylistItemsRequest.b();
            case 1:
                return GetPostedPlaybackInfoDeprecatedRequest.a();
            case 2:
                return GetPostedPlaybackInfoDeprecatedRequest.b();
            case 3:
                return GetQueryFiltersRequest.a();
            case 4:
                return GetQueryFiltersRequest.c();
            case 5:
                return GetQueryFiltersRequest.b();
            case 6:
                return GetRecommendedProgramsRequest.b();
            case 7:
                return GetRecommendedProgramsRequest.d();
            case 8:
                return GetRecommendedProgramsRequest.c();
            case 9:
                return GetRecommendedProgramsRequest.a();
            case 10:
                return GetRecordingsRequest.b();
            case 11:
                return GetRecordingsRequest.a();
            case 12:
                return GetRecordingsRequest.c();
            case 13:
                return GetRecordingsRequest.d();
            case 14:
                return GetRecordingsSeriesRequest.d();
            case 15:
                return GetRecordingsSeriesRequest.c();
            case 16:
                return GetRecordingsSeriesRequest.a();
            case 17:
                return GetRecordingsSeriesRequest.b();
            case 18:
                return GetRemoteImagesRequest.a();
            case 19:
                return GetRemoteImagesRequest.b();
            case 20:
                return GetResumeItemsRequest.c();
            case 21:
                return GetResumeItemsRequest.b();
            case 22:
                return GetResumeItemsRequest.f();
            case 23:
                return GetResumeItemsRequest.d();
            case 24:
                return GetResumeItemsRequest.e();
            case 25:
                return GetResumeItemsRequest.g();
            case 26:
                return GetResumeItemsRequest.a();
            case 27:
                // GetSearchHintsRequest calls start here and carry on at cases 0 and 1 of
                // SeasonsAndSimilarRequestFactory.
                return GetSearchHintsRequest.e();
            case 28:
                return GetSearchHintsRequest.c();
            // Any unmatched index, positive or negative, ends here rather than raising an error.
            default:
                return GetSearchHintsRequest.a();
        }
    }
}
