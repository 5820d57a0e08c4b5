/*
 * Holds a button's four colors and the shared defaults. A button reads the pair for its focus
 * state through colorsFor: the first color fills the surface, and the second becomes the content
 * color.
 */
package org.daldano.androidtv.ui.base.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A button's container and content colors, plain and focused. */
@Immutable
data class ButtonColors(
	val containerColor: Color,
	val contentColor: Color,
	val focusedContainerColor: Color,
	val focusedContentColor: Color,
) {
	/** The container and content colors for the focus state. */
	fun colorsFor(focused: Boolean) = if (focused) focusedContainerColor to focusedContentColor else containerColor to contentColor
}

object ButtonDefaults {
	val Shape = RoundedCornerShape(4.dp)
	/**
	 * Text buttons pad 16 dp at the sides and 8 dp above and below. IconContentPadding is an even
	 * 8 dp all round.
	 */
	val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
	val IconContentPadding = PaddingValues(8.dp)

	/**
	 * Any color left out keeps its default, so a caller can change only the focused pair.
	 */
	fun colors(
		containerColor: Color = Color(0xB3747474),
		contentColor: Color = Color(0xFFDDDDDD),
		focusedContainerColor: Color = Color(0xFFDDDDDD),
		focusedContentColor: Color = Color(0xFF444444),
	) = ButtonColors(containerColor, contentColor, focusedContainerColor, focusedContentColor)
}
