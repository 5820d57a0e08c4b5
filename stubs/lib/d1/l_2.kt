// Stand-ins for Compose's boxed IntSize (l_2) and IntOffset (j_2) under their compiled names: the packed value (a),
// x or width in the high 32 bits and y or height in the low 32 bits; and the real ones they stand for.
package d1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class l_2(@JvmField val a: Long) {
	val real get() = IntSize((a shr 32).toInt(), a.toInt())
}

class j_2(@JvmField val a: Long) {
	val real get() = IntOffset((a shr 32).toInt(), a.toInt())
}
