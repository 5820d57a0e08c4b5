// Stand-ins for Compose animation types under their compiled names: a lyrics layer (c_2), the converter
// holder (d_2.j, whose b maps a value; d_2.m, the spring spec of the enter and exit transitions: medium-low stiffness,
// no bounce, with the visibility threshold given unless bit 2 of the mask marks it omitted), a pair of a state and a value (k: e, f) and a content holder (p0_2).
package u

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State

class c_2 {
	var graphicsLayer: Any? = null
}

class d_2(@JvmField val b: Function1<Any?, Any?>) {
	companion object {
		@JvmField
		val j = d_2 { it }

		@JvmStatic
		fun m(mask: Int, threshold: Any?) = spring<Any?>(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow,
			when {
				mask and 4 != 0 -> null
				threshold is d1.j_2 -> threshold.real
				threshold is d1.l_2 -> threshold.real
				else -> threshold
			})
	}
}

class k(@JvmField val e: State<*>, @JvmField val f: Any?)

class p0_2(@JvmField val a: Int)
