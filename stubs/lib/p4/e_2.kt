// Stand-in for the image request builder under its compiled name that the live TV preload calls: hands on to the
// image loader's own builder.
package p4

import android.content.Context
import coil3.request.ImageRequest

class e_2(private val context: Context) {
	/** The data to load (a URL). */
	var c: Any? = null

	/** The request for [c]. */
	fun a(): ImageRequest = ImageRequest.Builder(context).data(c).build()
}
