// Stand-in for the image loader under its compiled names (Z3.m_2, Z3.v_2) that the live TV preload calls:
// hands on to the app's image loader.
package Z3

import coil3.ImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest

typealias m_2 = ImageLoader

class v_2(loader: ImageLoader) : ImageLoader by loader {
	/** Queues [request]. */
	fun c(request: ImageRequest): Disposable = enqueue(request)
}
