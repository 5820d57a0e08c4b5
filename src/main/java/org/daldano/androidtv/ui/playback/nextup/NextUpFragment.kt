package org.daldano.androidtv.ui.playback.nextup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
		NextUpScreen(NextUpItemData(next, listOfNotNull(next.seriesName, next.name).joinToString(" - "))) {
			PlaybackControllerInvoker(player.playbackController, 0).invoke(next)
		}
	}
}

@Composable
fun NextUpScreen(data: NextUpItemData, onPlayNext: () -> Unit) {
	var seconds by remember { mutableIntStateOf(NEXT_UP_SECONDS) }
	LaunchedEffect(data) {
		while (seconds > 0) {
			delay(1_000)
			seconds--
		}
		onPlayNext()
	}
	Column(OverscanKt.overscan(Modifier.fillMaxSize().background(Color(0xCC000000))), verticalArrangement = Arrangement.Bottom) {
		Text(stringResource(R.string.lbl_next_up), color = Color.White, fontSize = 20.sp)
		Text(data.title, color = Color.White, fontSize = 28.sp)
		Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
			Button(onClick = onPlayNext) { Text(stringResource(R.string.lbl_play_next_up)) }
			Text("$seconds", color = Color.White, fontSize = 20.sp)
		}
	}
}

/** How long next up waits before it starts the next episode. */
const val NEXT_UP_SECONDS = 10
