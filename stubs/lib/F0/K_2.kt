// Stand-in for Compose's androidx.compose.ui.node.LayoutNodeDrawScope under an obfuscated name: the
// draw scope a painter draws in, with its canvas draw scope in field j.
package F0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import p0.b_2

class K_2(private val scope: DrawScope) {
    /** Draws the content under this node, where the scope has one. */
    fun a() {
        (scope as? ContentDrawScope)?.drawContent()
    }

    @JvmField
    val j = b_2(scope)
}
