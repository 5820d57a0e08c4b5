/*
 * Supplies one static SDK request call per index, for music genre image, music genre, next-up,
 * person image, person and playlist item requests. An instance is built with an index and used as
 * a Kotlin Function0. It forwards invoke to the call the index selects and returns that result as
 * Object, and it keeps no other state.
 */
package api.request.suppliers;

import kotlin.jvm.functions.Function0;
import org.daldano.sdk.model.api.request.GetMusicGenreImageRequest;
import org.daldano.sdk.model.api.request.GetMusicGenresRequest;
import org.daldano.sdk.model.api.request.GetNextUpRequest;
import org.daldano.sdk.model.api.request.GetPersonImageByIndexRequest;
import org.daldano.sdk.model.api.request.GetPersonImageRequest;
import org.daldano.sdk.model.api.request.GetPersonsRequest;
import org.daldano.sdk.model.api.request.GetPlaylistItemsRequest;

public final class MusicGenresAndPersonsRequestFactory implements Function0 {
    /**
     * Fixed at construction and never changed by invoke, so an instance stands for exactly one
     * call.
     */
    public final int index;

    /**
     * There is no range check here. A bad index only shows up as the default call when invoke
     * runs.
     */
    public MusicGenresAndPersonsRequestFactory(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 10 calls GetNextUpRequest.f() and index 15 calls GetNextUpRequest.e().
        // Indices of 29 and up, and negatives, reach the default.
        switch (this.index) {
            case 0:
                return GetMusicGenreImageRequest.a();
            case 1:
                return GetMusicGenreImageRequest.b();
            case 2:
                return GetMusicGenresRequest.b();
            case 3:
                return GetMusicGenresRequest.a();
            case 4:
                return GetMusicGenresRequest.c();
            case 5:
                return GetMusicGenresRequest.e();
            case 6:
                return GetMusicGenresRequest.d();
            case 7:
                return GetMusicGenresRequest.h();
            case 8:
                return GetMusicGenresRequest.g();
            case 9:
                return GetMusicGenresRequest.f();
            case 10:
                return GetNextUpRequest.f();
            case 11:
                return GetNextUpRequest.c();
            case 12:
                return GetNextUpRequest.a();
            case 13:
                return GetNextUpRequest.b();
            case 14:
                return GetNextUpRequest.d();
            case 15:
                return GetNextUpRequest.e();
            case 16:
                return GetPersonImageByIndexRequest.b();
            case 17:
                return GetPersonImageByIndexRequest.a();
            case 18:
                return GetPersonImageRequest.b();
            case 19:
                return GetPersonImageRequest.a();
            case 20:
                return GetPersonsRequest.b();
            case 21:
                return GetPersonsRequest.a();
            case 22:
                return GetPersonsRequest.f();
            case 23:
                return GetPersonsRequest.d();
            case 24:
                return GetPersonsRequest.e();
            case 25:
                return GetPersonsRequest.c();
            case 26:
                return GetPersonsRequest.g();
            case 27:
                // GetPlaylistItemsRequest is split across two classes. Its d, c and a calls are
                // here, while b is case 0 of PlaybackAndRecordingsRequestFactory.
                return GetPlaylistItemsRequest.d();
            case 28:
                return GetPlaylistItemsRequest.c();
            // Catch-all for every index not matched above, including 29.
            default:
                return GetPlaylistItemsRequest.a();
        }
    }
}
