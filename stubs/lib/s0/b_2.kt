// Stand-in for Compose's androidx.compose.ui.graphics.painter.Painter under an obfuscated name: the
// members a painter overrides under their obfuscated names, called by the real Painter.
package s0

import F0.K_2
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import n0.k

abstract class b_2 : Painter() {
    /** applyAlpha */
    abstract fun a(alpha: Float): Boolean

    /** applyColorFilter */
    abstract fun d(colorFilter: k?): Boolean

    /** applyLayoutDirection */
    abstract fun f(layoutDirection: LayoutDirection)

    /** intrinsicSize, packed */
    abstract fun h(): Long

    /** onDraw */
    abstract fun i(drawScope: K_2)

    override fun applyAlpha(alpha: Float): Boolean = a(alpha)

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean =
        d(colorFilter?.let { k(it.asAndroidColorFilter()) })

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        f(layoutDirection)
        return true
    }

    override val intrinsicSize: Size
        get() = Size(h())

    override fun DrawScope.onDraw() {
        i(K_2(this))
    }
}
