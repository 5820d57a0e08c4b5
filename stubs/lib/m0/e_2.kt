// Stand-in for Compose's androidx.compose.ui.geometry.Size, boxed, under an obfuscated name: the packed
// size in field a, and the width and height of a packed size, read by the real Size.
package m0

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Width of a packed size. */
        @JvmStatic
        fun e(size: Long): Float = Size(size).width

        /** Height of a packed size. */
        @JvmStatic
        fun c(size: Long): Float = Size(size).height

        /** The smaller side of a packed size. */
        @JvmStatic
        fun d(size: Long): Float = Size(size).minDimension
    }
}
