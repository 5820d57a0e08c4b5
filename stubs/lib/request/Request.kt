// Plain stand-ins for the image loader's request options and their keys under invented names.
package request

import android.content.Context
import android.graphics.Bitmap
import keys.Extra
import size.Precision
import size.Scale
import size.Size

class Options(
	@JvmField val context: Context,
	@JvmField val size: Size,
	@JvmField val scale: Scale,
	@JvmField val precision: Precision,
	@JvmField val extras: Map<Extra, Any?> = emptyMap(),
)

object ImageRequests {
	@JvmField val COLOR_SPACE = Extra(null)
	@JvmField val PREMULTIPLIED = Extra(true)
	@JvmField val BITMAP_CONFIG = Extra(Bitmap.Config.ARGB_8888)
	@JvmField val ALLOW_RGB565 = Extra(false)

	@JvmStatic
	fun colorSpace(options: Options) = image.Images.getExtra(options, COLOR_SPACE)

	@JvmStatic
	fun bitmapConfig(options: Options) = image.Images.getExtra(options, BITMAP_CONFIG) as Bitmap.Config
}

object SizeKeys {
	@JvmField val MAX_SIZE = Extra(Size(4096, 4096))
}
