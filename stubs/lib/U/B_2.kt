// Stand-in for Compose's draw result and draw transform under their compiled name: what a cached draw draws
// (content), and moving (z) and scaling about a packed pivot (x) the canvas it transforms.
package U

class B_2(private val canvas: (() -> android.graphics.Canvas)?, @JvmField val content: Any? = null) {
	fun z(dx: Float, dy: Float) = canvas!!().translate(dx, dy)

	fun x(scaleX: Float, scaleY: Float, pivot: Long) =
		canvas!!().scale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
}
