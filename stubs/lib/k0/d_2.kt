// Stand-in for Compose's draw cache scope under its compiled name: its density (b()), its target (j: size d()
// and layout direction) and the draw result it caches (a).
package k0

import U.B_2
import androidx.compose.ui.unit.LayoutDirection

class d_2(@JvmField val j: Target, private val density: Float) {
	class Target(private val size: Long, @JvmField val layoutDirection: LayoutDirection) {
		fun d() = size
	}

	fun b() = density

	fun a(content: Any?) = B_2(null, content)
}
