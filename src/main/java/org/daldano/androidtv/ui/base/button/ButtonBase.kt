package org.daldano.androidtv.ui.base.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.compose.ButtonHubLambda

/** The clickable, focusable surface under every button, in the colors (container, content) given. */
@Composable
fun ButtonBase(
	modifier: Modifier,
	interactionSource: MutableInteractionSource,
	enabled: Boolean,
	onClick: () -> Unit,
	onLongClick: (() -> Unit)?,
	colors: Pair<Color, Color>,
	shape: Shape,
	content: @Composable RowScope.() -> Unit,
) = CompositionLocalProvider(LocalContentColor provides colors.second) {
	ButtonHubLambda(modifier, interactionSource, enabled, onClick, onLongClick, colors, shape, unchecked(content)).invoke(currentComposer, 0)
}

/** The surface itself: a row clipped to the shape on the container color that clicks and long-clicks. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ButtonSurface(
	modifier: Modifier,
	interactionSource: MutableInteractionSource,
	enabled: Boolean,
	onClick: () -> Unit,
	onLongClick: (() -> Unit)?,
	colors: Pair<Color, Color>,
	shape: Shape,
	content: @Composable RowScope.() -> Unit,
): Any = Row(
	modifier.clip(shape).background(colors.first, shape)
		.combinedClickable(interactionSource, null, enabled, onLongClick = onLongClick, onClick = onClick),
	verticalAlignment = Alignment.CenterVertically,
	content = content,
)

/** A composable lambda as the plain function type its compiled form has (no arity check: a composable lambda is several). */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(value: Any): T = value as T

/** The value given, or null where the parameter's bit in this defaults mask says it was left out. */
internal fun <T> Int.given(bit: Int, value: T?): T? = if (this shr bit and 1 != 0) null else value
