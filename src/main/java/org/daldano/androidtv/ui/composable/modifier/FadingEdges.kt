/*
 * Fades a composable's edges to transparent by masking its drawn content with gradients. The
 * four-side version does the work, and the vertical/horizontal version maps each pair of sides
 * onto it. Each side over zero draws a full-size rectangle that runs from transparent to opaque
 * across that edge's width.
 */
package org.daldano.androidtv.ui.composable.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.fadingEdges(
	vertical: Dp = 0.dp,
	horizontal: Dp = 0.dp,
) = fadingEdges(
	left = horizontal,
	top = vertical,
	right = horizontal,
	bottom = vertical,
)

fun Modifier.fadingEdges(
	left: Dp = 0.dp,
	top: Dp = 0.dp,
	right: Dp = 0.dp,
	bottom: Dp = 0.dp,
) = this then Modifier
	.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
	.drawWithContent {
		val drawSize = size
		// The content must be drawn before the masks, because DstIn keeps the existing pixels
		// scaled by the gradient's alpha.
		drawContent()

		// A side set to zero or less skips its mask and stays fully visible.
		if (left > 0.dp) {
			drawRect(
				Brush.horizontalGradient(
					0f to Color.Transparent,
					1f to Color.Black,
					endX = left.toPx()
				),
				blendMode = BlendMode.DstIn
			)
		}

		if (top > 0.dp) {
			drawRect(
				Brush.verticalGradient(
					0f to Color.Transparent,
					1f to Color.Black,
					endY = top.toPx()
				),
				blendMode = BlendMode.DstIn
			)
		}

		if (right > 0.dp) {
			drawRect(
				Brush.horizontalGradient(
					0f to Color.Black,
					1f to Color.Transparent,
					startX = drawSize.width - right.toPx()
				),
				blendMode = BlendMode.DstIn
			)
		}

		if (bottom > 0.dp) {
			drawRect(
				Brush.verticalGradient(
					0f to Color.Black,
					1f to Color.Transparent,
					startY = drawSize.height - bottom.toPx()
				),
				blendMode = BlendMode.DstIn
			)
		}
	}
