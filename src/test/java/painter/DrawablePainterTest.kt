/*
 * Checks that DrawablePainter fills its draw area with a ColorDrawable's colour. It draws into an
 * 8x8 bitmap through a bare CanvasDrawScope at density 1 and reads pixels back.
 */
package painter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric really rasterise, so getPixel returns what was drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawablePainterTest {
    @Test
    fun drawingPaintsTheDrawablesColour() {
        val painter = DrawablePainter(ColorDrawable(Color.RED))
        val bitmap = ImageBitmap(8, 8)

        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(8f, 8f)) {
            with(painter) { draw(size) }
        }

        assertEquals(Color.RED, bitmap.asAndroidBitmap().getPixel(4, 4))
        // (7, 7) is the last pixel, so this shows the drawable covered the whole 8x8 size and not
        // only the centre.
        assertEquals(Color.RED, bitmap.asAndroidBitmap().getPixel(7, 7))
    }
}
