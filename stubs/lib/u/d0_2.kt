// Stand-ins for Compose animation types under their compiled names: a transition's segment (d0_2: whether it runs
// from one state to another, b, as Segment.isTransitioningTo) and the two-way converter built from its two functions
// (o0_2, as TwoWayConverter(convertToVector, convertFromVector)).
package u

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class d0_2(@JvmField val initial: Any?, @JvmField val target: Any?) {
	fun b(from: Any?, to: Any?) = from == initial && to == target
}

@Suppress("UNCHECKED_CAST")
class o0_2(toVector: Function1<*, *>, fromVector: Function1<*, *>) : TwoWayConverter<Any?, AnimationVector> {
	override val convertToVector = toVector as (Any?) -> AnimationVector
	override val convertFromVector = fromVector as (AnimationVector) -> Any?
}
