// Plain stand-ins for the image loader's image types and helpers under invented names: an image over a drawable or a
// bitmap, a request extra's value, and the loader's lazily made cache.
package image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import keys.Extra
import request.Options

interface Image {
	fun toBitmap(): Bitmap
}

class DrawableImage(@JvmField val drawable: Drawable) : Image {
	override fun toBitmap(): Bitmap {
		val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
		drawable.setBounds(0, 0, bitmap.width, bitmap.height)
		drawable.draw(Canvas(bitmap))
		return bitmap
	}
}

class BitmapImage(@JvmField val bitmap: Bitmap) : Image {
	override fun toBitmap() = bitmap
}

object Images {
	@JvmStatic
	fun getExtra(options: Options, key: Extra) = if (options.extras.containsKey(key)) options.extras[key] else key.default

	@JvmStatic
	fun asImage(drawable: Drawable): Image = DrawableImage(drawable)

	@JvmStatic
	fun toBitmap(image: Image) = image.toBitmap()
}

class LoaderHolder(@JvmField val loader: Loader) {
	class Loader(@JvmField val lazyCache: Lazy<Any?>)
}
