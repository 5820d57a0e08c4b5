/*
 * Picks, by an index set once, one static SDK request call and returns its result from invoke. The
 * calls cover search hint, season and several similar-item request classes: albums, artists,
 * items, movies, shows and trailers. Instances act as Kotlin Function0 values, so they can be
 * stored and invoked later, and each invoke repeats the same static call.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetSearchHintsRequest;
import org.daldano.sdk.model.api.request.GetSeasonsRequest;
import org.daldano.sdk.model.api.request.GetSimilarAlbumsRequest;
import org.daldano.sdk.model.api.request.GetSimilarArtistsRequest;
import org.daldano.sdk.model.api.request.GetSimilarItemsRequest;
import org.daldano.sdk.model.api.request.GetSimilarMoviesRequest;
import org.daldano.sdk.model.api.request.GetSimilarShowsRequest;
import org.daldano.sdk.model.api.request.GetSimilarTrailersRequest;

public final class SeasonsAndSimilarRequestFactory implements Function0 {
    /**
     * Immutable selector read by invoke. It is not bounds-checked.
     */
    public final int index;

    public SeasonsAndSimilarRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 7 calls GetSimilarAlbumsRequest.b() and index 14 calls
        // GetSimilarArtistsRequest.a(). The letters within a group run in no set order, so map
        // indices from this switch, not from the letters.
        switch (this.index) {
            case 0:
                // Finishes the GetSearchHintsRequest calls that start at case 27 of
                // PlaybackAndRecordingsRequestFactory.
                return GetSearchHintsRequest.d();
            case 1:
                return GetSearchHintsRequest.b();
            case 2:
                return GetSeasonsRequest.e();
            case 3:
                return GetSeasonsRequest.a();
            case 4:
                return GetSeasonsRequest.d();
            case 5:
                return GetSeasonsRequest.b();
            case 6:
                return GetSeasonsRequest.c();
            case 7:
                return GetSimilarAlbumsRequest.b();
            case 8:
                return GetSimilarAlbumsRequest.d();
            case 9:
                return GetSimilarAlbumsRequest.c();
            case 10:
                return GetSimilarAlbumsRequest.a();
            case 11:
                return GetSimilarArtistsRequest.c();
            case 12:
                return GetSimilarArtistsRequest.b();
            case 13:
                return GetSimilarArtistsRequest.d();
            case 14:
                return GetSimilarArtistsRequest.a();
            case 15:
                return GetSimilarItemsRequest.d();
            case 16:
                return GetSimilarItemsRequest.c();
            case 17:
                return GetSimilarItemsRequest.a();
            case 18:
                return GetSimilarItemsRequest.b();
            case 19:
                return GetSimilarMoviesRequest.c();
            case 20:
                return GetSimilarMoviesRequest.d();
            case 21:
                return GetSimilarMoviesRequest.b();
            case 22:
                return GetSimilarMoviesRequest.a();
            case 23:
                return GetSimilarShowsRequest.c();
            case 24:
                return GetSimilarShowsRequest.a();
            case 25:
                return GetSimilarShowsRequest.b();
            case 26:
                return GetSimilarShowsRequest.d();
            case 27:
                // GetSimilarTrailersRequest has its a, b and d calls here. Its c call is case 0 of
                // StudiosSubtitlesAndThemesRequestFactory.
                return GetSimilarTrailersRequest.a();
            case 28:
                return GetSimilarTrailersRequest.b();
            // Index 29 and every other index outside 0 to 28 take this branch.
            default:
                return GetSimilarTrailersRequest.d();
        }
    }
}
