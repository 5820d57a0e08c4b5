// Stand-in for the SDK's API groups as extension properties of the client (org.daldano.sdk).
package org.daldano.sdk.api.client.extensions

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.operations.DisplayPreferencesApi
import org.daldano.sdk.api.operations.QuickConnectApi
import org.daldano.sdk.api.operations.SystemApi
import org.daldano.sdk.api.operations.UserApi

val ApiClient.systemApi get() = SystemApi(this)
val ApiClient.userApi get() = UserApi(this)
val ApiClient.quickConnectApi get() = QuickConnectApi(this)
val ApiClient.displayPreferencesApi get() = DisplayPreferencesApi(this)
val ApiClient.clientLogApi get() = org.daldano.sdk.api.operations.ClientLogApi(this)
val ApiClient.itemsApi get() = org.daldano.sdk.api.operations.ItemsApi(this)
val ApiClient.genresApi get() = org.daldano.sdk.api.operations.GenresApi(this)
val ApiClient.userViewsApi get() = org.daldano.sdk.api.operations.UserViewsApi(this)
val ApiClient.tvShowsApi get() = org.daldano.sdk.api.operations.TvShowsApi(this)
val ApiClient.liveTvApi get() = org.daldano.sdk.api.operations.LiveTvApi(this)
val ApiClient.mediaInfoApi get() = org.daldano.sdk.api.operations.MediaInfoApi(this)
val ApiClient.videosApi get() = org.daldano.sdk.api.operations.VideosApi(this)
val ApiClient.playStateApi get() = org.daldano.sdk.api.operations.PlayStateApi(this)
val ApiClient.mediaSegmentsApi get() = org.daldano.sdk.api.operations.MediaSegmentsApi(this)
val ApiClient.sessionApi get() = org.daldano.sdk.api.operations.SessionApi(this)
val ApiClient.lyricsApi get() = org.daldano.sdk.api.operations.LyricsApi(this)
