package org.daldano.androidtv.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import org.daldano.androidtv.ui.playback.MediaManager
import org.koin.compose.koinInject

/** The now-playing bug: the name of the audio that plays on while the user browses; empty while none does. */
class NowPlayingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	@Composable
	override fun Content() {
		val queue by koinInject<MediaManager>().audioQueue.collectAsState()
		queue.firstOrNull()?.let { Text(it.name.orEmpty(), color = Color.White) }
	}
}
