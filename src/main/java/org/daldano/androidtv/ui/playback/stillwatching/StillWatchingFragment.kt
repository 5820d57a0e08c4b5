package org.daldano.androidtv.ui.playback.stillwatching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
		fun e(fragment: StillWatchingFragment): Any = ChyloTheme(StillWatchingFragmentCallback(fragment, 1) as @Composable () -> Unit)

		/** The question about the episode that would play next. */
		@JvmStatic
		@Composable
		fun f(fragment: StillWatchingFragment): Any {
			val player = fragment.requireParentFragment() as CustomPlaybackOverlayFragment
			val next = player.nextItem ?: return Unit
			return StillWatchingScreen(StillWatchingViewModel(player, StillWatchingItemData(next, listOfNotNull(next.seriesName, next.name).joinToString(" - "))))
		}
	}
}

/** Yes: go on watching. */
fun c(viewModel: StillWatchingViewModel): Any = viewModel.stillWatching()

/** No: leave the player. */
fun a(viewModel: StillWatchingViewModel): Any = viewModel.close()

@Suppress("UNCHECKED_CAST")
@Composable
fun StillWatchingScreen(viewModel: StillWatchingViewModel) {
	Column(Modifier.fillMaxSize().background(Color(0xCC000000)).padding(48.dp), verticalArrangement = Arrangement.Center) {
		Text(stringResource(R.string.still_watching_label), color = Color.White, fontSize = 28.sp)
		Text(viewModel.data.title, color = Color.White, fontSize = 20.sp)
		Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
			Button(onClick = StillWatchingModelAction(viewModel, 0) as () -> Unit) { Text(stringResource(R.string.lbl_yes)) }
			Button(onClick = StillWatchingModelAction(viewModel, 1) as () -> Unit) { Text(stringResource(R.string.lbl_no)) }
		}
	}
}
