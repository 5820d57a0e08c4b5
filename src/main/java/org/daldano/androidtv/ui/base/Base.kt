/*
 * Builds on Material 3 for the app. ChyloTheme runs its content through a content function
 * together with newly built default colour, shape and type objects. Text and Icon pass their
 * arguments unchanged to the Material 3 versions, so callers see only the parameters listed here.
 */
package org.daldano.androidtv.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import playback.callbacks.ComposableContentFunction

/** The app's dark theme for Compose screens. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ChyloTheme(content: @Composable () -> Unit) =
	ComposableContentFunction(ColorScheme(), Shapes(), Typography(), content as kotlin.Function<*>, 0, 0, 3).invoke(currentComposer, 0) ?: Unit

/**
 * Unspecified colour and size fall back to the surrounding text style. By default overflow is
 * clipped and there is no line limit.
 */
@Composable
fun Text(
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color.Unspecified,
	fontSize: TextUnit = TextUnit.Unspecified,
	fontWeight: FontWeight? = null,
	lineHeight: TextUnit = TextUnit.Unspecified,
	overflow: TextOverflow = TextOverflow.Clip,
	maxLines: Int = Int.MAX_VALUE,
) = androidx.compose.material3.Text(
	text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
	lineHeight = lineHeight, overflow = overflow, maxLines = maxLines,
)

/**
 * A null contentDescription marks the icon as decorative. An Unspecified tint draws the painter in
 * its own colours.
 */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
	androidx.compose.material3.Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
