package org.daldano.androidtv.ui.screensaver

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adapters.DispatchFunction
import app.adapters.ScreenComposableFunction
import kotlinx.coroutines.delay
import org.daldano.androidtv.integration.dream.composable.LibraryShowcase
import org.daldano.androidtv.integration.dream.composable.NowPlaying
import org.daldano.androidtv.integration.dream.model.DreamContent
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.playback.MediaManager
import org.daldano.androidtv.util.apiclient.getUrl
import org.daldano.androidtv.util.apiclient.itemBackdropImages
import org.daldano.androidtv.util.apiclient.itemImages
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.ImageType
import org.daldano.sdk.model.api.ItemSortBy
import org.koin.compose.koinInject

/** A press on the screensaver is an interaction: it hides the screensaver. */
fun inAppScreensaverLambda(viewModel: InteractionTrackerViewModel) = viewModel.notifyInteraction()

/** The in-app screensaver while the tracker shows it: what plays or a library item, under the header with the clock. */
@Suppress("UNCHECKED_CAST")
@Composable
fun InAppScreensaver(viewModel: InteractionTrackerViewModel) {
	val visible by viewModel.visible.collectAsState()
	AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
		Box(Modifier.fillMaxSize().background(Color.Black).clickable(onClick = DispatchFunction(15, viewModel) as () -> Unit)) {
			Crossfade(dreamContent(), label = "dream") { content ->
				when (content) {
					is DreamContent.LibraryShowcase -> LibraryShowcase(content, currentComposer, 0)
					is DreamContent.NowPlaying -> NowPlaying(content, currentComposer, 0)
					null -> Unit
				}
			}
			// the header, with the clock
			(ScreenComposableFunction(0, 1, true) as @Composable () -> Unit)()
		}
	}
}

/** The audio that plays while the queue holds some, else a random library item that changes every half minute. */
@Composable
private fun dreamContent(): DreamContent? {
	val api = koinInject<ApiClient>()
	val queue by koinInject<MediaManager>().audioQueue.collectAsState()
	val showcase by produceState<DreamContent?>(null, api) {
		while (true) {
			libraryShowcase(api)?.let { value = it }
			delay(30_000)
		}
	}
	return queue.firstOrNull()?.let { DreamContent.NowPlaying(it, it.itemImages[ImageType.PRIMARY]?.getUrl(api)) } ?: showcase
}

/** A random movie or series with a backdrop, from the server; null when it gives none. */
private suspend fun libraryShowcase(api: ApiClient): DreamContent.LibraryShowcase? = runCatching {
	api.itemsApi.getItems(
		recursive = true, limit = 10, includeItemTypes = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES), sortBy = listOf(ItemSortBy.RANDOM),
	).content.items.firstNotNullOfOrNull { item ->
		item.itemBackdropImages.firstOrNull()?.let { DreamContent.LibraryShowcase(item, it.getUrl(api), item.itemImages[ImageType.LOGO]?.getUrl(api)) }
	}
}.getOrNull()
