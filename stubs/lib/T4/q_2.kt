// Stand-in for Compose's corner-radius helper under its compiled name: a packed radius less an inset, never
// below zero.
package T4

object q_2 {
	@JvmStatic
	fun w(radius: Long, inset: Float): Long {
		val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - inset)
		val y = maxOf(0f, Float.fromBits(radius.toInt()) - inset)
		return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
	}
}
