package org.daldano.androidtv.ui.playback.nextup

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.ui.composable.AsyncImage
import org.daldano.sdk.api.client.ApiClient
import org.koin.compose.koinInject
import playback.callbacks.ComposableContentFunction
import playback.callbacks.ItemDataCallback
import playback.callbacks.ItemPlaybackCallback
import playback.callbacks.PlaybackStepAction
import java.util.UUID
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import kotlinx.coroutines.delay
import listeners.PlaybackControllerInvoker
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.composable.modifier.OverscanKt
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.sdk.model.api.BaseItemDto

/** The episode that next up offers. */
data class NextUpItemData(val item: BaseItemDto, val title: String)

/** At the end of an episode: the next one, started when the countdown runs out or on "play next". */
class NextUpFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = content {
		val player = requireParentFragment() as CustomPlaybackOverlayFragment
		val next = player.nextItem ?: return@content
		NextUpScreen(NextUpItemData(next, listOfNotNull(next.seriesName, next.name).joinToString(" - ")), {
			PlaybackControllerInvoker(player.playbackController, 0).invoke(next)
		}, player::close)
	}
}

/** Next up's screen, through the glue that the compiled app ran it with. */
@Suppress("UNCHECKED_CAST")
@Composable
fun NextUpScreen(data: NextUpItemData, onPlayNext: () -> Unit, onCancel: () -> Unit) =
	ComposableContentFunction(Modifier.fillMaxSize(), data, onPlayNext, onCancel, 0, 0, 5).invoke(currentComposer, 0)

/** A focus requester that takes the focus when a screen of the player shows, a frame after it is composed: the player's
 * screen shows this view only once the fragment's transaction is done. */
@Composable
internal fun focusWhenShown(): FocusRequester {
	val requester = remember { FocusRequester() }
	LaunchedEffect(Unit) {
		withFrameNanos { }
		requester.requestFocus()
	}
	return requester
}

/** The next episode's image and title, and the countdown; play next when it runs out. Play next takes the focus. */
@Suppress("UNCHECKED_CAST")
@Composable
fun NextUpContent(modifier: Modifier, data: NextUpItemData, onPlayNext: () -> Unit, onCancel: () -> Unit, changed: Int, defaults: Int): Any {
	var seconds by remember { mutableIntStateOf(NEXT_UP_SECONDS) }
	LaunchedEffect(data) {
		while (seconds > 0) {
			delay(1_000)
			seconds--
		}
		onPlayNext()
	}
	Column(OverscanKt.overscan(modifier.background(Color(0xCC000000))), verticalArrangement = Arrangement.Bottom) {
		(ItemPlaybackCallback(data.item.id, 40, 3) as @Composable () -> Unit)()
		Text(stringResource(R.string.lbl_next_up), color = Color.White, fontSize = 20.sp)
		Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
			(ItemPlaybackCallback(data.item.id, 90, 2) as @Composable () -> Unit)()
			Text(data.title, color = Color.White, fontSize = 28.sp)
		}
		Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
			(PlaybackStepAction(data, onPlayNext, Modifier.focusRequester(focusWhenShown()), onCancel, 2) as @Composable () -> Unit)()
			Text("$seconds", color = Color.White, fontSize = 20.sp)
		}
	}
	return Unit
}

/** Play next and cancel. */
@Composable
fun NextUpButtons(data: NextUpItemData, onPlayNext: () -> Unit, modifier: Modifier, onCancel: () -> Unit): Any {
	Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
		FocusButton(stringResource(R.string.lbl_play_next_up), onPlayNext, 1)
		FocusButton(stringResource(R.string.btn_cancel), onCancel, 1)
	}
	return Unit
}

/** The episode's thumbnail, [height] dp high. */
@Composable
fun NextUpThumbnail(itemId: UUID, height: Int): Any = AsyncImage(Modifier.height(height.dp), koinInject<ApiClient>().createUrl("/Items/$itemId/Images/Thumb"), 16f / 9, ImageView.ScaleType.FIT_CENTER)

/** The series' logo, [height] dp high. */
@Composable
fun NextUpLogo(itemId: UUID, height: Int): Any = AsyncImage(Modifier.height(height.dp), koinInject<ApiClient>().createUrl("/Items/$itemId/Images/Logo"), 2f, ImageView.ScaleType.FIT_START)

/** A button that grows a little while focused; [focusId] picks the focus handler of next up (1) or still watching (0). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun FocusButton(label: String, onClick: () -> Unit, focusId: Int) {
	val scope = rememberCoroutineScope()
	val scale = remember { Animatable(1f) }
	val content: @Composable RowScope.() -> Unit = { Text(label) }
	val modifier = Modifier.graphicsLayer { scaleX = scale.value; scaleY = scale.value }
		.onFocusChanged(ItemDataCallback(scope, scale, focusId) as (FocusState) -> Unit)
	(PlaybackStepAction(onClick, modifier, RoundedCornerShape(8.dp), Function3::class.java.cast(content), 0) as @Composable () -> Unit)()
}

/** Focus grows the button, and losing it shrinks it back. */
fun growOnFocus(scope: CoroutineScope, scale: Animatable<Float, *>, state: FocusState): Any = scope.launch { scale.animateTo(if (state.isFocused) 1.1f else 1f) }

/** How long next up waits before it starts the next episode. */
const val NEXT_UP_SECONDS = 10
