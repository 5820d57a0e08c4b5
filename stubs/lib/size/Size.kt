// Plain stand-ins for the image loader's size, scale and precision under invented names.
package size

class Size(@JvmField val width: Int, @JvmField val height: Int) {
	override fun equals(other: Any?) = other is Size && other.width == width && other.height == height

	override fun hashCode() = width * 31 + height

	companion object {
		/** The image's own size. */
		@JvmField val ORIGINAL = Size(Int.MAX_VALUE, Int.MAX_VALUE)
	}
}

enum class Scale { FILL, FIT }

enum class Precision { EXACT, INEXACT }
