package org.daldano.androidtv.ui.playback.stillwatching

import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import org.daldano.androidtv.ui.playback.nextup.focusWhenShown
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import app.adapters.ComposableInvoker
import playback.callbacks.ItemDataCallback
import org.daldano.androidtv.ui.playback.nextup.NextUpLogo as logo
import org.daldano.androidtv.ui.playback.nextup.NextUpThumbnail as thumbnail
import org.daldano.androidtv.ui.playback.nextup.growOnFocus as grow
import playback.callbacks.ItemPlaybackCallback
import playback.callbacks.PlaybackStepAction
import java.util.UUID
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.base.ChyloTheme
import playback.callbacks.StillWatchingFragmentCallback
import playback.callbacks.StillWatchingModelAction
import playback.callbacks.ComposableContentFunction
import androidx.compose.runtime.currentComposer
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.sdk.model.api.BaseItemDto

/** The episode that would play next. */
data class StillWatchingItemData(val item: BaseItemDto, val title: String)

/** Still watching's answers: yes plays the next episode and starts the count again, no leaves the player. */
class StillWatchingViewModel(private val player: CustomPlaybackOverlayFragment, val data: StillWatchingItemData) {
	fun stillWatching() {
		player.playbackController.autoPlayed = 0
		player.playbackController.play(data.item, 0)
	}

	fun close() = player.close()
}

/** Asked instead of next up after several episodes in a row. */
class StillWatchingFragment : Fragment() {
	@Suppress("UNCHECKED_CAST")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
		content(StillWatchingFragmentCallback(this, 0) as @Composable () -> Unit)

	companion object {
		/** The screen's content: the app's theme around the question. */
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		@Composable
		fun ThemedScreen(fragment: StillWatchingFragment): Any = ChyloTheme(StillWatchingFragmentCallback(fragment, 1) as @Composable () -> Unit)

		/** The question about the episode that would play next. */
		@JvmStatic
		@Composable
		fun Question(fragment: StillWatchingFragment): Any {
			val player = fragment.requireParentFragment() as CustomPlaybackOverlayFragment
			val next = player.nextItem ?: return Unit
			return StillWatchingScreen(StillWatchingViewModel(player, StillWatchingItemData(next, listOfNotNull(next.seriesName, next.name).joinToString(" - "))))
		}
	}
}

/** Yes: go on watching. */
fun keepWatching(viewModel: StillWatchingViewModel): Any = viewModel.stillWatching()

/** No: leave the player. */
fun stopWatching(viewModel: StillWatchingViewModel): Any = viewModel.close()

@Composable
fun StillWatchingScreen(viewModel: StillWatchingViewModel) =
	ComposableContentFunction(Modifier.fillMaxSize(), viewModel.data, StillWatchingModelAction(viewModel, 0), StillWatchingModelAction(viewModel, 1), 0, 0, 0).invoke(currentComposer, 0) ?: Unit

/** The question, with the episode that would play next. Yes takes the focus. */
@Suppress("UNCHECKED_CAST")
@Composable
fun StillWatchingContent(modifier: Modifier, data: StillWatchingItemData, onYes: () -> Unit, onNo: () -> Unit, changed: Int, defaults: Int): Any {
	Column(modifier.background(Color(0xCC000000)).padding(48.dp), verticalArrangement = Arrangement.Center) {
		(ItemPlaybackCallback(data.item.id, 40, 1) as @Composable () -> Unit)()
		Text(stringResource(R.string.still_watching_label), color = Color.White, fontSize = 28.sp)
		Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
			(ItemPlaybackCallback(data.item.id, 90, 0) as @Composable () -> Unit)()
			Text(data.title, color = Color.White, fontSize = 20.sp)
		}
		(PlaybackStepAction(data, onYes, Modifier.focusRequester(focusWhenShown()), onNo, 0) as @Composable () -> Unit)()
	}
	return Unit
}

/** Yes and no. */
@Composable
fun StillWatchingButtons(data: StillWatchingItemData, onYes: () -> Unit, modifier: Modifier, onNo: () -> Unit): Any {
	Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
		AnswerButton(2, onYes)
		AnswerButton(1, onNo)
	}
	return Unit
}

/** An answer: a button that grows with focus, as on next up, labelled by the file's fixed label that [label] picks. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnswerButton(label: Int, onClick: () -> Unit) {
	val scope = rememberCoroutineScope()
	val scale = remember { Animatable(1f) }
	val modifier = Modifier.graphicsLayer { scaleX = scale.value; scaleY = scale.value }.onFocusChanged(ItemDataCallback(scope, scale, 0) as (FocusState) -> Unit)
	(PlaybackStepAction(onClick, modifier, RoundedCornerShape(8.dp), ComposableInvoker(label), 0) as @Composable () -> Unit)()
}

/** The yes button's label. */
@Composable
fun YesLabel() = Text(stringResource(R.string.lbl_yes))

/** The no button's label. */
@Composable
fun NoLabel() = Text(stringResource(R.string.lbl_no))

/** The episode's thumbnail, [height] dp high, as next up shows it. */
@Composable
fun StillWatchingThumbnail(itemId: UUID, height: Int): Any = thumbnail(itemId, height)

/** The series' logo, [height] dp high, as next up shows it. */
@Composable
fun StillWatchingLogo(itemId: UUID, height: Int): Any = logo(itemId, height)

/** Focus grows the button, and losing it shrinks it back, as on next up. */
fun growAnswerOnFocus(scope: CoroutineScope, scale: Animatable<Float, *>, state: FocusState): Any = grow(scope, scale, state)
