package org.daldano.androidtv.ui.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.sp
import app.ui.compose2.SeekOffsetLambda
import org.daldano.androidtv.ui.base.Text
import org.daldano.sdk.model.api.LyricDto
import org.daldano.sdk.model.api.LyricLine

/** The lines of lyrics in a scrolling column, each keyed by [key] and drawn by [line] with its index. */
@Composable
fun LyricsColumn(lines: Collection<*>, modifier: Modifier, key: (Any?) -> Any, line: @Composable (Int, Any?) -> Unit, changed: Int, defaults: Int): Any {
	LazyColumn(if (defaults and 2 != 0) Modifier else modifier) {
		itemsIndexed(lines.toList(), { _, it -> key(it) }) { index, it -> line(index, it) }
	}
	return Unit
}

/** Line [index] of a track's [lyrics], drawn from its compiled caller as [lyricLines] draws it. */
fun lyricLine(lyrics: LyricDto, modifier: Modifier, color: Long, fontSize: Long, active: Boolean, activeColor: Long, lineHeight: Long, index: Int, changed: Int, composer: Composer, force: Int): Any =
	lyricLines(lyrics.lyrics, modifier, color, fontSize, active, activeColor, lineHeight, index, changed, composer, force)

/**
 * Line [index] of [lines], drawn from its compiled caller: in [color], or while [active] lit in [activeColor] and brought
 * forward by its layer; colors are packed color values, [fontSize] and [lineHeight] packed sp sizes ([packedSp]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun lyricLines(lines: List<*>, modifier: Modifier, color: Long, fontSize: Long, active: Boolean, activeColor: Long, lineHeight: Long, index: Int, changed: Int, composer: Composer, force: Int): Any {
	val line = lines[index] as LyricLine
	val content: @Composable () -> Unit = {
		val lit = animateFloatAsState(if (active) 1f else 0f, label = "lyric")
		Text(
			line.text, modifier.graphicsLayer(SeekOffsetLambda(lit, 12f) as GraphicsLayerScope.() -> Unit),
			Color((if (active) activeColor else color).toULong()), Float.fromBits(fontSize.toInt()).sp, lineHeight = Float.fromBits(lineHeight.toInt()).sp,
		)
	}
	composableLambdaInstance(0x4c1a7f1, true, content).invoke(composer, force)
	return Unit
}

/** A size in sp as Compose packs it: the unit in the high word, the value's bits in the low. */
fun packedSp(value: Float) = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xffffffffL)

/** A lyric line's layer as far as [lit] (0 to 1) has come: up to a tenth larger, opaque, and [offset] px further in. */
fun lyricGraphicsLayer(offset: Float, lit: State<Float>, layer: GraphicsLayerScope): Any {
	layer.transformOrigin = TransformOrigin(0f, 0.5f)
	layer.scaleX = 1f + 0.1f * lit.value
	layer.scaleY = layer.scaleX
	layer.alpha = 0.6f + 0.4f * lit.value
	layer.translationX = offset * lit.value
	return Unit
}
