// Stand-ins for Compose's draw styles and draw scope under their compiled names: a style (d_2), the fill
// (g_2.b), a stroke (h_2), and the draw scope (e_2: size d(), center h0(), and drawing a rectangle (o) or a
// path (h) on its canvas).
package p0

import android.graphics.Paint

open class d_2

object g_2 {
	@JvmField
	val b = d_2()
}

class h_2(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val mask: Int) : d_2()

interface e_2 {
	fun d(): Long

	fun h0(): Long = d().let { size ->
		val x = Float.fromBits((size shr 32).toInt()) / 2
		val y = Float.fromBits(size.toInt()) / 2
		(x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
	}

	/** The Android canvas drawn into. */
	fun canvas(): android.graphics.Canvas

	companion object {
		/** Fills [size] with [color] (packed sRGB), clearing what was there. */
		@JvmStatic
		fun o(scope: e_2, color: Long, size: Long, alpha: Float, mask: Int) {
			val paint = Paint().apply {
				this.color = (color ushr 32).toInt()
				xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC)
			}
			scope.canvas().drawRect(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()), paint)
		}

		/** Draws [path] (an n0.h_2) with [brush], stroked when [style] is a stroke. */
		@JvmStatic
		fun h(scope: e_2, path: Any?, brush: Any?, alpha: Float, style: d_2?, mask: Int) {
			val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
				color = ((brush as? w.A_2.Brush)?.a?.ushr(32))?.toInt() ?: android.graphics.Color.BLACK
				if (style is h_2) {
					this.style = Paint.Style.STROKE
					strokeWidth = style.width
				}
			}
			scope.canvas().drawPath((path as n0.h_2).a, paint)
		}
	}
}
