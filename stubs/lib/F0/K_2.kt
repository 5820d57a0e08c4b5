// Stand-in for Compose's androidx.compose.ui.node.LayoutNodeDrawScope under an obfuscated name: the
// draw scope a painter draws in, with its canvas draw scope in field j.
package F0

import androidx.compose.ui.graphics.drawscope.DrawScope
import p0.b_2

class K_2(scope: DrawScope) {
    @JvmField
    val j = b_2(scope)
}
