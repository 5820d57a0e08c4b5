package org.daldano.androidtv.ui.livetv

import android.content.Context
import coil3.ImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Warms [urls] into the image cache, each in its own job. A failed load is ignored, so one
 * bad entry does not stop the rest.
 */
suspend fun preloadImages(urls: List<String>, imageLoader: ImageLoader, context: Context) {
	// coroutineScope returns only after every launched load finishes, so the caller waits for the
	// whole batch.
	coroutineScope {
		urls.forEach { url ->
			launch(Dispatchers.IO) {
				try {
					imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
				} catch (e: Throwable) {
				}
			}
		}
	}
}
