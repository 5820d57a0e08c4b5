// Plain stand-in for the image loader's size arithmetic under an invented name: the decoded size for a target.
package sizing

import size.Scale
import size.Size

object DimensionMath {
	/** The target size (the source's own where it is the original), at most [maxSize]; width and height packed in a long. */
	@JvmStatic
	fun computeDstSize(srcWidth: Int, srcHeight: Int, target: Size, scale: Scale, maxSize: Size): Long {
		val width = (if (target == Size.ORIGINAL) srcWidth else target.width).coerceIn(1, maxSize.width)
		val height = (if (target == Size.ORIGINAL) srcHeight else target.height).coerceIn(1, maxSize.height)
		return (width.toLong() shl 32) or height.toLong()
	}
}
