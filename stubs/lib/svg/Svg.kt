// Plain stand-ins for the image loader's SVG decoder, its options, parser and image under invented names: only the
// members app.dispatch.LambdaDispatcher calls. The image draws blank at its size: no SVG renderer is rebuilt here.
package svg

import android.graphics.Bitmap
import decode.ImageSource
import functions.SingleArgFunction
import image.Image
import io.ByteSource
import keys.Extra
import request.Options
import util.RenderOptions
import util.SvgDocument
import util.SvgHolder

fun interface SvgParser {
	fun parse(source: ByteSource): SvgHolder
}

class SvgDecoder(
	@JvmField val source: ImageSource,
	@JvmField val options: Options,
	@JvmField val parser: SvgParser,
	@JvmField val densityProvider: SingleArgFunction,
	@JvmField val useViewBoundsAsIntrinsicSize: Boolean,
	@JvmField val renderToBitmap: Boolean,
)

class ViewBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

object SvgOptions {
	@JvmField val CSS = Extra(null)
}

class SvgImage(@JvmField val document: SvgDocument, @JvmField val renderOptions: RenderOptions?, @JvmField val width: Int, @JvmField val height: Int) : Image {
	override fun toBitmap(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
}
