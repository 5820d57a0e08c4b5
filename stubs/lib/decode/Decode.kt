// Plain stand-ins for the image loader's decoding types under invented names that app.dispatch.LambdaDispatcher names:
// the image source, the bitmap decoder's fields, the source that keeps its read error, EXIF data and the result.
package decode

import android.graphics.Paint
import image.Image
import io.ByteSource
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import request.Options

fun interface ImageSource {
	fun source(): ByteSource
}

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class BitmapFactoryDecoder(@JvmField val source: Any, @JvmField val options: Options, @JvmField val exifPolicy: Any = ExifOrientationPolicy.RESPECT_PERFORMANCE)

/** Keeps the read error of its source instead of throwing it, for the decoder to throw after each pass. */
class ExceptionCatchingSource(private val source: ByteSource) : ByteSource {
	@JvmField var exception: Exception? = null

	override fun inputStream(): InputStream = try {
		source.inputStream()
	} catch (e: IOException) {
		exception = e
		InputStream.nullInputStream()
	}

	override fun close() = source.close()
}

class ExifInputStream(stream: InputStream) : FilterInputStream(stream)

class ExifData(@JvmField val isFlipped: Boolean, @JvmField val rotationDegrees: Int) {
	companion object {
		@JvmField val NONE = ExifData(false, 0)
	}
}

class DecodeResult(@JvmField val image: Image, @JvmField val isSampled: Boolean)

object DecodeUtils {
	@JvmField val PAINT = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
