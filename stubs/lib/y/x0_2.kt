// Stand-in for Compose foundation's bring-into-view node under its compiled name: its target (P) keeps the
// last coordinates (B) and, while a check is asked for (D), re-checks that its bounds (I0) are still in view
// (J0) and else asks again (C, K0).
package y

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class x0_2(@JvmField val P: Target) {
	open class Target(private val viewport: Rect) {
		@JvmField
		var B: LayoutCoordinates? = null

		@JvmField
		var C = false

		@JvmField
		var D = false

		@JvmField
		var E: Rect = viewport

		var requests = 0

		fun I0(): Rect? = B?.takeIf { it.isAttached }?.let { Rect(0f, 0f, it.size.width.toFloat(), it.size.height.toFloat()) }

		fun J0(bounds: Rect, viewport: Rect) = bounds.left >= viewport.left && bounds.top >= viewport.top &&
			bounds.right <= viewport.right && bounds.bottom <= viewport.bottom

		fun K0() {
			requests++
		}
	}
}
