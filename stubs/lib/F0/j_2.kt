// Stand-in for Compose's node invalidation helpers under their compiled names, handing on to the real ones:
// semantics (m), measurement (l) and drawing (k) of a modifier node, where the node takes part in them.
package F0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

object j_2 {
	@JvmStatic
	fun m(node: Modifier.Node) {
		if (node is SemanticsModifierNode && node.isAttached) node.invalidateSemantics()
	}

	@JvmStatic
	fun l(node: Modifier.Node) {
		if (node is LayoutModifierNode && node.isAttached) node.invalidateMeasurement()
	}

	@JvmStatic
	fun k(node: Modifier.Node) {
		if (node is DrawModifierNode && node.isAttached) node.invalidateDraw()
	}
}
