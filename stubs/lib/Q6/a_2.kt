// Stand-in for a Compose and serialization helper facade under its compiled name: the density of an attached
// modifier node (i).
package Q6

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireDensity

object a_2 {
	@JvmStatic
	fun i(node: Modifier.Node): Any = node.requireDensity()
}
