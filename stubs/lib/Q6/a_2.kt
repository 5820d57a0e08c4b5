// Stand-in for a Compose and serialization helper facade under its compiled name: the density of an attached
// modifier node (i), and a descriptor made from its name, kind and type parameters (g).
package Q6

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireDensity

object a_2 {
	@JvmStatic
	fun i(node: Modifier.Node): Any = node.requireDensity()

	@JvmStatic
	fun g(name: String, kind: Any, typeParameters: Array<f6.g_2>): f6.g_2 {
		require(name.isNotBlank()) { "Blank serial names are prohibited" }
		return object : f6.g_2 {
			override fun a() = name

			override fun g(index: Int) = throw IndexOutOfBoundsException("$name ($kind) has no element $index")

			override fun j(index: Int) = typeParameters[index]
		}
	}
}
