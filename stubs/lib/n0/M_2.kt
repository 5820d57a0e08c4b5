// Stand-in for Compose's graphics-layer scope implementation (ReusableGraphicsLayerScope) under its compiled name: a
// scope that hands every call on to the real one, with clip set under its compiled name (e).
package n0

import androidx.compose.ui.graphics.GraphicsLayerScope

class M_2(private val real: GraphicsLayerScope) : GraphicsLayerScope by real {
	fun e(clip: Boolean) {
		real.clip = clip
	}
}
