/*
 * Builds the round icon button. IconButton tracks focus on an interaction source, picks the
 * matching color pair and hands it, with the padded content, to ButtonBase. recomposeIconButton
 * rebuilds a call to IconButton from explicit arguments and a defaults bitmask. Where a
 * parameter's bit is set, it uses the same default as the signature.
 */
package org.daldano.androidtv.ui.base.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.compose.ButtonSlotLambda

/** The app's round icon button. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun IconButton(
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	onLongClick: (() -> Unit)? = null,
	enabled: Boolean = true,
	shape: Shape = CircleShape,
	colors: ButtonColors = ButtonDefaults.colors(),
	contentPadding: PaddingValues = ButtonDefaults.IconContentPadding,
	interactionSource: MutableInteractionSource? = null,
	content: @Composable RowScope.() -> Unit,
) {
	// Without a caller's source, one is remembered across recompositions. The focus state
	// collected below then keeps watching the same source.
	val source = interactionSource ?: remember { MutableInteractionSource() }
	// Each focus change recomposes the button, and colorsFor switches between the plain and
	// focused pairs.
	val focused by source.collectIsFocusedAsState()
	// colorsFor(focused) yields the (container, content) pair that ButtonBase paints the surface
	// and its content with.
	ButtonBase(modifier, source, enabled, onClick, onLongClick, colors.colorsFor(focused), shape, ButtonSlotLambda(contentPadding, unchecked(content), 2) as @Composable RowScope.() -> Unit)
}

/** The icon inside the padding, centred as a button's content is. */
@Composable
fun IconButtonContentRow(contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, row: RowScope): Any = ButtonContentRow(contentPadding, content, row)

/** [IconButton] composed with the composer given, as its recomposition calls it: each parameter whose bit is set in defaults takes its default. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun recomposeIconButton(
	onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
	contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
	changed: Int, defaults: Int, composer: Composer, changed1: Int,
): Any {
	// Each optional argument goes through given, and a set bit in defaults discards it in favour
	// of the signature's default. For example, defaults = 0b100010 has bits 1 and 5 set, so
	// modifier and colors fall back to Modifier and ButtonDefaults.colors(). onLongClick and
	// interactionSource need no elvis because their defaults are null.
	val button: @Composable () -> Unit = {
		IconButton(
			onClick, defaults.given(1, modifier) ?: Modifier, defaults.given(2, onLongClick), defaults.given(3, enabled) ?: true,
			defaults.given(4, shape) ?: CircleShape, defaults.given(5, colors) ?: ButtonDefaults.colors(),
			defaults.given(6, contentPadding) ?: ButtonDefaults.IconContentPadding, defaults.given(7, interactionSource), content,
		)
	}
	// The composable lambda is called as a plain function of the composer given and a changed
	// value of 1.
	return (button as (Composer, Int) -> Unit)(composer, 1)
}
