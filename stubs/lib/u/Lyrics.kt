// Stand-ins for Compose animation types under their compiled names: a lyrics layer (c_2), the converter
// holder (d_2.j, whose b maps a value), a pair of a state and a value (k: e, f) and a content holder (p0_2).
package u

import androidx.compose.runtime.State

class c_2 {
	var graphicsLayer: Any? = null
}

class d_2(@JvmField val b: Function1<Any?, Any?>) {
	companion object {
		@JvmField
		val j = d_2 { it }
	}
}

class k(@JvmField val e: State<*>, @JvmField val f: Any?)

class p0_2(@JvmField val a: Int)
