package org.daldano.androidtv.ui.playback.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.adapters.ComposableFunction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adapters.ComposableInvoker
import org.daldano.androidtv.R

/**
 * The "skip" button shown over the player while a segment that asks to be skipped plays; [targetPositionMs] is where it
 * skips to. The button takes focus and clicks itself; its face is the Compose [SkipOverlay].
 */
class SkipOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	private var target by mutableStateOf<Long?>(null)
	var targetPositionMs: Long?
		get() = target
		set(value) {
			target = value
			visibility = if (value == null) GONE else VISIBLE
			if (value != null) requestFocus()
		}

	init {
		isFocusable = true
		descendantFocusability = FOCUS_BLOCK_DESCENDANTS
		targetPositionMs = null
	}

	@Composable
	override fun Content() {
		content(this, currentComposer, 0)
	}

	companion object {
		/** Hides the button: nothing is left to skip. */
		@JvmStatic
		fun skipOverlayLambda(view: SkipOverlayView) {
			view.targetPositionMs = null
		}

		/** The view's skip hint, showing while there is a target, in its own restart group. */
		@Suppress("UNCHECKED_CAST")
		private fun content(view: SkipOverlayView, composer0: Composer, changed: Int): Any {
			val composer = composer0.startRestartGroup(0x5d1c0a00)
			// Read here, a new target recomposes this group, through the adapter.
			val visible = view.target != null
			val body: @Composable () -> Unit = { SkipOverlay(visible) }
			composableLambdaInstance(0x5d1c0a01, true, body).invoke(composer, 0)
			composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 0, view) as (Composer, Int) -> Unit)
			return Unit
		}

		/** The view's content composed again with the composer given, as its recomposition calls it. */
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: SkipOverlayView, argument: Int, composer: Composer, force: Int): Any = content(view, composer, argument or 1)
	}
}

/** The skip hint over the player, while [visible]: fades in and out. */
@Composable
fun SkipOverlay(visible: Boolean) {
	@Suppress("UNCHECKED_CAST")
	AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut(), content = ComposableInvoker(0) as @Composable AnimatedVisibilityScope.() -> Unit)
}

/** The skip hint's label. */
@Composable
fun SkipOverlayLabel() {
	Text(stringResource(R.string.segment_action_skip), Modifier.background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(16.dp, 8.dp), Color.White)
}

/** [SkipOverlay] composed with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun recomposeSkipOverlay(visible: Boolean, changed: Int, composer: Composer, force: Int): Any {
	val overlay: @Composable () -> Unit = { SkipOverlay(visible) }
	return (overlay as (Composer, Int) -> Unit)(composer, 1)
}
