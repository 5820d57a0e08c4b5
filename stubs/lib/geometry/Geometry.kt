// Plain stand-ins for the UI toolkit's packed size and a box under invented names: only the members
// app.dispatch.LambdaDispatcher calls.
package geometry

/** A width and a height as two floats in one long. */
class PackedSize(@JvmField val packedValue: Long) {
	companion object {
		@JvmStatic
		fun isEmpty(packed: Long) = Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
	}
}

class BoxRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val width: Float, @JvmField val height: Float) {
	fun right() = left + width

	fun bottom() = top + height
}
