// Stand-in for Compose's androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an obfuscated
// name: its draw context in field k (whose l() is the canvas, k its transform, p() and B() its size),
// its draw parameters in j (density a, layout direction b, canvas c, packed size d) and d(), the packed
// draw size. Made with no scope, it draws on the canvas of its parameters.
package p0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import n0.q_2

class b_2(private val scope: DrawScope) : e_2 {
    constructor() : this(CanvasDrawScope())

    @JvmField
    val j = Params()

    @JvmField
    val k = Context(scope.drawContext)

    /** The draw size, packed. */
    override fun d(): Long = j.d as? Long ?: scope.size.packedValue

    override fun canvas() = (j.c as? q_2)?.canvas?.nativeCanvas ?: scope.drawContext.canvas.nativeCanvas

    class Params {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
    }

    inner class Context(private val drawContext: DrawContext) {
        @JvmField
        val k: Any = U.B_2({ canvas() })

        /** The canvas drawn into. */
        fun l(): q_2 = if (j.c is q_2) j.c as q_2 else q_2(drawContext.canvas)

        fun p(): Long = d()

        fun B(size: Long) {
            j.d = size
        }
    }
}
