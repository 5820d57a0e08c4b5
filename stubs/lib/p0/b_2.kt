// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an obfuscated
// name: its draw context in field k (whose l() is the canvas) and d(), the packed draw size.
package p0

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import n0.q_2

class b_2(private val scope: DrawScope) {
    @JvmField
    val k = Context(scope.drawContext)

    /** The draw size, packed. */
    fun d(): Long = scope.size.packedValue

    class Context(private val drawContext: DrawContext) {
        /** The canvas drawn into. */
        fun l(): q_2 = q_2(drawContext.canvas)
    }
}
