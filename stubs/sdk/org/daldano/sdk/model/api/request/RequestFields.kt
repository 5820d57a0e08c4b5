// Stand-in for the lazily made field serializers of the SDK's request classes (org.daldano.sdk): the static members
// that api/request/suppliers call, one for each list field of a request, each making that field's serializer afresh.
package org.daldano.sdk.model.api.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** A list field as it goes on the wire: the texts of its items. */
internal fun listField(): KSerializer<List<String>> = ListSerializer(String.serializer())

class GetArtistsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun h() = listField()
		@JvmStatic fun i() = listField()
		@JvmStatic fun j() = listField()
		@JvmStatic fun k() = listField()
		@JvmStatic fun n() = listField()
		@JvmStatic fun o() = listField()
		@JvmStatic fun p() = listField()
		@JvmStatic fun r() = listField()
		@JvmStatic fun s() = listField()
	}
}

class GetAudioStreamByContainerDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetAudioStreamByContainerRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetAudioStreamDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetAudioStreamRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetChannelItemsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
	}
}

class GetChannelsRequest {
	companion object {
		@JvmStatic fun a() = listField()
	}
}

class GetEpisodesRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
	}
}

class GetGenreImageByIndexRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetGenreImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetGenresRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
	}
}

class GetHlsAudioSegmentDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetHlsAudioSegmentRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetHlsVideoSegmentDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetHlsVideoSegmentRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromAlbumRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromArtists2Request {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromArtistsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromItemRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromMusicGenreByIdRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromMusicGenreByNameRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetInstantMixFromPlaylistRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetInstantMixFromSongRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetItemImage2Request {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetItemImageByIndexRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetItemImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetLatestChannelItemsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetLatestMediaRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
	}
}

class GetLiveHlsStreamDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetLiveHlsStreamRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetLiveTvChannelsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
	}
}

class GetLiveTvProgramsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
		@JvmStatic fun i() = listField()
		@JvmStatic fun j() = listField()
		@JvmStatic fun k() = listField()
		@JvmStatic fun l() = listField()
		@JvmStatic fun m() = listField()
	}
}

class GetMasterHlsAudioPlaylistDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetMasterHlsAudioPlaylistRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetMasterHlsVideoPlaylistDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetMasterHlsVideoPlaylistRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetMovieRecommendationsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetMusicGenreImageByIndexRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetMusicGenreImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetMusicGenresRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
	}
}

class GetNextUpRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
	}
}

class GetPersonImageByIndexRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetPersonImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetPersonsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
	}
}

class GetPlaylistItemsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetPostedPlaybackInfoDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetQueryFiltersRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetRecommendedProgramsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetRecordingsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetRecordingsSeriesRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetRemoteImagesRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetResumeItemsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
	}
}

class GetSearchHintsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
	}
}

class GetSeasonsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
	}
}

class GetSimilarAlbumsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetSimilarArtistsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetSimilarMoviesRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetSimilarShowsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetSimilarTrailersRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetSplashscreenRequest {
	companion object {
		@JvmStatic fun a() = listField()
	}
}

class GetStudioImageByIndexRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetStudioImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetStudiosRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
	}
}

class GetSubtitleDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetSubtitleRequest {
	companion object {
		@JvmStatic fun a() = listField()
	}
}

class GetSubtitleWithTicksDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetSubtitleWithTicksRequest {
	companion object {
		@JvmStatic fun a() = listField()
	}
}

class GetSuggestionsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}

class GetThemeMediaRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetThemeSongsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetThemeVideosRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetTrailersRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
		@JvmStatic fun i() = listField()
		@JvmStatic fun j() = listField()
		@JvmStatic fun k() = listField()
		@JvmStatic fun l() = listField()
		@JvmStatic fun m() = listField()
		@JvmStatic fun n() = listField()
		@JvmStatic fun o() = listField()
		@JvmStatic fun p() = listField()
		@JvmStatic fun q() = listField()
		@JvmStatic fun r() = listField()
		@JvmStatic fun s() = listField()
		@JvmStatic fun t() = listField()
		@JvmStatic fun u() = listField()
		@JvmStatic fun v() = listField()
		@JvmStatic fun w() = listField()
		@JvmStatic fun x() = listField()
		@JvmStatic fun y() = listField()
		@JvmStatic fun z() = listField()
		@JvmStatic fun A() = listField()
		@JvmStatic fun B() = listField()
		@JvmStatic fun C() = listField()
		@JvmStatic fun D() = listField()
		@JvmStatic fun E() = listField()
		@JvmStatic fun F() = listField()
		@JvmStatic fun G() = listField()
		@JvmStatic fun H() = listField()
		@JvmStatic fun I() = listField()
		@JvmStatic fun J() = listField()
		@JvmStatic fun K() = listField()
	}
}

class GetUniversalAudioStreamRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetUpcomingEpisodesRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetUserImageRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
	}
}

class GetVariantHlsAudioPlaylistDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVariantHlsAudioPlaylistRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVariantHlsVideoPlaylistDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVariantHlsVideoPlaylistRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVideoStreamByContainerRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVideoStreamDeprecatedRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetVideoStreamRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
	}
}

class GetYearsRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
		@JvmStatic fun d() = listField()
		@JvmStatic fun e() = listField()
		@JvmStatic fun f() = listField()
		@JvmStatic fun g() = listField()
		@JvmStatic fun h() = listField()
		@JvmStatic fun i() = listField()
	}
}

class OnPlaybackProgressRequest {
	companion object {
		@JvmStatic fun a() = listField()
		@JvmStatic fun b() = listField()
		@JvmStatic fun c() = listField()
	}
}
