// Stand-ins for Compose graphics types under their compiled names that the border drawing uses: outlines
// (E_2: a path, F_2: a rectangle, G_2: a rounded rectangle), a path (h_2, on an Android path), new paths and
// the rectangle check (j_2), rounded rectangles added to a path (J_2), images and their canvases (L_2), an
// image's config (A_2) and a color with another alpha (s_2).
package n0

import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import m0.d_2

class E_2(@JvmField val e: Any)

class F_2(@JvmField val e: Any?)

class G_2(@JvmField val e: d_2)

class h_2 {
	@JvmField
	val a = Path()

	@JvmField
	var b: RectF? = null

	class Bounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

	/** The path's bounds. */
	fun b(): Bounds = RectF().also { a.computeBounds(it, true) }.let { Bounds(it.left, it.top, it.right, it.bottom) }

	fun e() = a.reset()

	/** This path becomes [first] combined with [second] by the operation numbered [op] (0: difference). */
	fun d(first: h_2, second: h_2, op: Int) = a.op(first.a, second.a, Path.Op.entries[op])
}

object j_2 {
	@JvmStatic
	fun a() = h_2()

	@JvmStatic
	fun b(message: String): Nothing = throw IllegalArgumentException(message)
}

object J_2 {
	@JvmStatic
	fun a(path: h_2, rect: d_2) {
		val radii = listOf(rect.e, rect.f, rect.g_3, rect.h).flatMap { listOf(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
		path.a.addRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom), radii.toFloatArray(), Path.Direction.CCW)
	}
}

class A_2(@JvmField val a: Int)

/** A lyrics layer's graphics layer. */
class x_2

object L_2 {
	class Image(@JvmField val a: Bitmap) {
		/** The config: 0 argb, 1 alpha only. */
		fun a() = if (a.config == Bitmap.Config.ALPHA_8) 1 else 0
	}

	@JvmStatic
	fun e(width: Int, height: Int, config: Int) =
		Image(Bitmap.createBitmap(maxOf(1, width), maxOf(1, height), if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

	@JvmStatic
	fun a(image: Image) = q_2(androidx.compose.ui.graphics.Canvas(android.graphics.Canvas(image.a)))
}

object s_2 {
	@JvmField
	val b = 0L

	/** The packed sRGB color with [alpha]. */
	@JvmStatic
	fun b(color: Long, alpha: Float): Long = (color and (0xffffffL shl 32)) or (((alpha * 255 + 0.5f).toLong() and 0xff) shl 56)
}
