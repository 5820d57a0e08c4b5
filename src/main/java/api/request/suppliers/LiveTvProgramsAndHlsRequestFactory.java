/*
 * Returns, on each invoke, the result of one static SDK request call picked by an index stored at
 * construction. The calls cover Live TV program, master HLS audio and video playlist, movie
 * recommendation and music genre image requests. The object works as a Kotlin Function0, so a
 * caller passes it where a no-argument supplier is wanted and casts the Object it gets back. The
 * index is the only state, and it is final.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetLiveTvProgramsRequest;
import org.daldano.sdk.model.api.request.GetMasterHlsAudioPlaylistDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetMasterHlsAudioPlaylistRequest;
import org.daldano.sdk.model.api.request.GetMasterHlsVideoPlaylistDeprecatedRequest;
import org.daldano.sdk.model.api.request.GetMasterHlsVideoPlaylistRequest;
import org.daldano.sdk.model.api.request.GetMovieRecommendationsRequest;
import org.daldano.sdk.model.api.request.GetMusicGenreImageByIndexRequest;

/**
 * The switch has thirty branches in all: twenty-nine numbered cases and a default.
 */
public final class LiveTvProgramsAndHlsRequestFactory implements Function0 {
    /**
     * Invoke reads this on every call. Any int outside 0 to 28 takes the default branch.
     */
    public final int index;

    public LiveTvProgramsAndHlsRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Groups follow one another by request class, but the letters inside a group are not in
        // alphabetical order. Cases 9 to 12 call GetMasterHlsAudioPlaylistDeprecatedRequest a, c,
        // b, d, so look an index up here rather than deriving it.
        switch (this.index) {
            case 0:
                // Continues the GetLiveTvProgramsRequest calls that begin at case 26 of
                // ItemsAndLiveTvRequestFactory.
                return GetLiveTvProgramsRequest.j();
            case 1:
                return GetLiveTvProgramsRequest.d();
            case 2:
                return GetLiveTvProgramsRequest.m();
            case 3:
                return GetLiveTvProgramsRequest.e();
            case 4:
                return GetLiveTvProgramsRequest.c();
            case 5:
                return GetLiveTvProgramsRequest.g();
            case 6:
                return GetLiveTvProgramsRequest.k();
            case 7:
                return GetLiveTvProgramsRequest.i();
            case 8:
                return GetLiveTvProgramsRequest.b();
            case 9:
                return GetMasterHlsAudioPlaylistDeprecatedRequest.a();
            case 10:
                return GetMasterHlsAudioPlaylistDeprecatedRequest.c();
            case 11:
                return GetMasterHlsAudioPlaylistDeprecatedRequest.b();
            case 12:
                return GetMasterHlsAudioPlaylistDeprecatedRequest.d();
            case 13:
                return GetMasterHlsAudioPlaylistRequest.c();
            case 14:
                return GetMasterHlsAudioPlaylistRequest.a();
            case 15:
                return GetMasterHlsAudioPlaylistRequest.b();
            case 16:
                return GetMasterHlsAudioPlaylistRequest.d();
            case 17:
                return GetMasterHlsVideoPlaylistDeprecatedRequest.b();
            case 18:
                return GetMasterHlsVideoPlaylistDeprecatedRequest.d();
            case 19:
                return GetMasterHlsVideoPlaylistDeprecatedRequest.a();
            case 20:
                return GetMasterHlsVideoPlaylistDeprecatedRequest.c();
            case 21:
                return GetMasterHlsVideoPlaylistRequest.a();
            case 22:
                return GetMasterHlsVideoPlaylistRequest.b();
            case 23:
                return GetMasterHlsVideoPlaylistRequest.d();
            case 24:
                return GetMasterHlsVideoPlaylistRequest.c();
            case 25:
                return GetMovieRecommendationsRequest.c();
            case 26:
                return GetMovieRecommendationsRequest.b();
            case 27:
                return GetMovieRecommendationsRequest.a();
            case 28:
                return GetMusicGenreImageByIndexRequest.a();
            // Index 29 and any other unmatched index, such as -1, reach this branch. A wrong index
            // therefore returns the result of GetMusicGenreImageByIndexRequest.b() without an
            // exception.
            default:
                return GetMusicGenreImageByIndexRequest.b();
        }
    }
}
