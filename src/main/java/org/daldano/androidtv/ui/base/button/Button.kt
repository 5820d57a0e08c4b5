package org.daldano.androidtv.ui.base.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.compose.ButtonSlotLambda

/** The app's text button: its content centred in a row on the button's surface, in the focus state's colors. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun Button(
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
	onLongClick: (() -> Unit)? = null,
	enabled: Boolean = true,
	shape: Shape = ButtonDefaults.Shape,
	colors: ButtonColors = ButtonDefaults.colors(),
	contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
	interactionSource: MutableInteractionSource? = null,
	content: @Composable RowScope.() -> Unit,
) {
	val source = interactionSource ?: remember { MutableInteractionSource() }
	val focused by source.collectIsFocusedAsState()
	ButtonBase(modifier, source, enabled, onClick, onLongClick, colors.colorsFor(focused), shape, ButtonSlotLambda(contentPadding, unchecked(content), 0) as @Composable RowScope.() -> Unit)
}

/** The button's content: centred in a row inside the padding. */
@Composable
fun ButtonContentRow(contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, row: RowScope): Any =
	Row(Modifier.padding(contentPadding), Arrangement.Center, Alignment.CenterVertically, content)

/** A list button's content: from the start of a row inside the padding. */
@Composable
fun ListButtonContentRow(contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, row: RowScope): Any =
	Row(Modifier.padding(contentPadding), Arrangement.Start, Alignment.CenterVertically, content)

/** [Button] composed with the composer given, as its recomposition calls it: each parameter whose bit is set in defaults takes its default. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun recomposeButton(
	onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
	contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
	changed: Int, defaults: Int, composer: Composer, changed1: Int,
): Any {
	val button: @Composable () -> Unit = {
		Button(
			onClick, defaults.given(1, modifier) ?: Modifier, defaults.given(2, onLongClick), defaults.given(3, enabled) ?: true,
			defaults.given(4, shape) ?: ButtonDefaults.Shape, defaults.given(5, colors) ?: ButtonDefaults.colors(),
			defaults.given(6, contentPadding) ?: ButtonDefaults.ContentPadding, defaults.given(7, interactionSource), content,
		)
	}
	return (button as (Composer, Int) -> Unit)(composer, 1)
}
