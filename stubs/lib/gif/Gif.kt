// Plain stand-ins for the image loader's GIF decoder, its options and its movie drawable under invented names: only the
// members app.dispatch.LambdaDispatcher calls; the drawable draws the movie's current frame.
package gif

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import decode.ImageSource
import keys.Extra
import request.Options
import size.Scale

class GifDecoder(@JvmField val source: ImageSource, @JvmField val options: Options)

enum class PixelOpacity { UNCHANGED, TRANSLUCENT, OPAQUE }

object GifOptions {
	@JvmField val REPEAT_COUNT = Extra(-2)
	@JvmField val ON_START = Extra(null)
	@JvmField val ON_END = Extra(null)
	@JvmField val ANIMATED_TRANSFORMATION = Extra(null)
}

class MovieDrawable(private val movie: Movie, @JvmField val config: Bitmap.Config?, @JvmField val scale: Scale) : Drawable() {
	@JvmField var repeatCount = -1
	@JvmField val callbacks = ArrayList<Any>()
	@JvmField var animatedTransformation: Any? = null
	@JvmField var pixelOpacity = PixelOpacity.UNCHANGED
	@JvmField var opaqueOverride = false

	override fun getIntrinsicWidth() = movie.width()

	override fun getIntrinsicHeight() = movie.height()

	/**
	 * Draws the movie's set frame unscaled at the bounds' corner and never advances it, unlike the
	 * image loader's drawable, which animates and scales to the bounds.
	 */
	override fun draw(canvas: Canvas) = movie.draw(canvas, bounds.left.toFloat(), bounds.top.toFloat())

	override fun setAlpha(alpha: Int) {}

	override fun setColorFilter(colorFilter: ColorFilter?) {}

	@Deprecated("Deprecated in Java")
	override fun getOpacity() = if (movie.isOpaque && pixelOpacity != PixelOpacity.TRANSLUCENT) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
}
