// Stand-in for Compose's graphics-layer modifier under its compiled name (Modifier.graphicsLayer(block)).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
	@JvmStatic
	fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit) = modifier.graphicsLayer(block)
}
