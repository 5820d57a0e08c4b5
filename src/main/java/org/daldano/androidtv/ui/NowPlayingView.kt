package org.daldano.androidtv.ui

import android.view.View
import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.playback.MediaManager
import app.dispatch.LambdaDispatcher
import org.koin.compose.koinInject

/** The now-playing bug: the name of the audio that plays on while the user browses, empty while none does; a click opens the now-playing screen. */
class NowPlayingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbstractComposeView(context, attrs) {
	@Suppress("UNCHECKED_CAST")
	private val navigationRepository by lazy(LambdaDispatcher(2, NavigationRepository::class.java) as () -> NavigationRepository)

	init {
		isFocusable = true
		setOnClickListener { LambdaDispatcher(19, navigationRepository).invoke() }
	}

	companion object {
		@JvmStatic
		@Suppress("UNUSED_PARAMETER")
		fun recomposeContent(view: NowPlayingView, argument: Int, composer: Composer, force: Int): Any = Unit

		/** Shown only while audio plays. */
		@JvmStatic
		fun onStateChanged(view: NowPlayingView, playing: Boolean) {
			view.visibility = if (playing) View.VISIBLE else View.GONE
		}
	}

	@Composable
	override fun Content() {
		val queue by koinInject<MediaManager>().audioQueue.collectAsState()
		queue.firstOrNull()?.let { Text(it.name.orEmpty(), color = Color.White) }
	}
}

/** The now-playing bug's click: to the now-playing screen. */
fun provideNowPlayingValue(navigationRepository: NavigationRepository): Any {
	navigationRepository.navigate(Destinations.nowPlaying)
	return Unit
}
