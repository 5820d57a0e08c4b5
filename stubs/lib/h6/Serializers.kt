// Stand-ins for kotlinx serialization's built-in serializers under their compiled names: a list serializer
// (a0_2), the string serializer's descriptor (s0_2.b) and the triple serializer with its three element
// serializers (t0_2).
package h6

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class a0_2

object s0_2 {
	@JvmField
	val b: Any = String.serializer().descriptor
}

class t0_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
