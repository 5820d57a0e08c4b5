// Stand-in for Compose's geometry rounded rectangle under its compiled name: its bounds, width (b()) and height
// (a()), and its corner radii, each a packed x and y (e: top left, f: top right, g_3: bottom right, h: bottom left).
package m0

class d_2(
	@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
	@JvmField val e: Long, @JvmField val f: Long, @JvmField val g_3: Long, @JvmField val h: Long,
) {
	fun b() = right - left

	fun a() = bottom - top
}
