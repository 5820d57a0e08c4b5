package org.daldano.androidtv.ui.player.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.adapters.ComposableFunction
import app.adapters.ComposableInvoker

/** What a button of the video player's controls asks of playback. */
enum class VideoControl { FROM_BEGINNING, REWIND, PLAY, PAUSE, FAST_FORWARD }

/** Whether the video plays (the player's own state, whichever key changed it), as the host provides it to the controls. */
val LocalVideoPlaying = compositionLocalOf { true }

/**
 * The video player's buttons: from the beginning, rewind, play or pause, fast forward. A press hands its control and the
 * seek step in ms (0 for the others) to [onControl], which carries it out. Play or pause follows [LocalVideoPlaying], and
 * takes the focus each time the controls show.
 */
@Suppress("UNCHECKED_CAST")
fun VideoPlayerControls(onControl: (VideoControl, Long) -> Unit, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5d1c0a20)
	val body: @Composable () -> Unit = {
		val playing = LocalVideoPlaying.current
		val playPause = remember { FocusRequester() }
		LaunchedEffect(Unit) { playPause.requestFocus() }
		Row(Modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)) {
			ControlButton({ onControl(VideoControl.FROM_BEGINNING, 0) }, ComposableInvoker(5) as @Composable ColumnScope.() -> Unit)
			ControlButton({ onControl(VideoControl.REWIND, -SEEK_BACK_MS) }, ComposableInvoker(6) as @Composable ColumnScope.() -> Unit)
			// One button whichever it does, so that it keeps the focus when a press changes it.
			ControlButton(
				{ onControl(if (playing) VideoControl.PAUSE else VideoControl.PLAY, 0) },
				ComposableInvoker(if (playing) 8 else 7) as @Composable ColumnScope.() -> Unit,
				Modifier.focusRequester(playPause),
			)
			ControlButton({ onControl(VideoControl.FAST_FORWARD, SEEK_FORWARD_MS) }, ComposableInvoker(9) as @Composable ColumnScope.() -> Unit)
		}
	}
	composableLambdaInstance(0x5d1c0a21, true, body).invoke(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 2, onControl) as (Composer, Int) -> Unit)
	return Unit
}

/** [VideoPlayerControls] composed again with the composer given, as its recomposition calls it. */
@Suppress("UNCHECKED_CAST")
fun recomposeVideoPlayerControls(willShowSeek: Function2<*, *, *>, argument: Int, composer: Composer, force: Int): Any =
	VideoPlayerControls(willShowSeek as (VideoControl, Long) -> Unit, composer, argument or 1)

/** A control's button: its [content] in a column, lit while focused. */
@Composable
private fun ControlButton(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit, modifier: Modifier = Modifier) {
	val interaction = remember { MutableInteractionSource() }
	val focused by interaction.collectIsFocusedAsState()
	Column(
		modifier.background(if (focused) Color.White else Color(0xCC000000), RoundedCornerShape(8.dp))
			.clickable(interaction, null, onClick = onClick).padding(16.dp, 8.dp),
		horizontalAlignment = Alignment.CenterHorizontally,
		content = content,
	)
}

/** A control's label. */
@Composable
fun ControlLabel(label: Int) {
	Text(stringResource(label), color = Color.Gray)
}

private const val SEEK_BACK_MS = 10_000L
private const val SEEK_FORWARD_MS = 30_000L
