package org.daldano.androidtv.ui

import android.view.View
import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.playback.MediaManager
import app.dispatch.LambdaDispatcher
import app.adapters.ComposableFunction
import org.daldano.sdk.model.api.BaseItemDto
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
		fun recomposeContent(view: NowPlayingView, argument: Int, composer: Composer, force: Int): Any = nowPlayingContent(view, composer, argument or 1)

		/** Shown only while audio plays. */
		@JvmStatic
		fun onStateChanged(view: NowPlayingView, playing: Boolean) {
			view.visibility = if (playing) View.VISIBLE else View.GONE
		}
	}

	@Composable
	override fun Content() {
		nowPlayingContent(this, currentComposer, 0)
	}
}

/** The bug's content in its own restart group, which reads the audio queue: the name of what plays, nothing while nothing does. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun nowPlayingContent(view: NowPlayingView, composer0: Composer, changed: Int): Any {
	val composer = composer0.startRestartGroup(0x5b1e7a5)
	var queue: State<List<BaseItemDto>>? = null
	val collect: @Composable () -> Unit = { queue = koinInject<MediaManager>().audioQueue.collectAsState() }
	(collect as (Composer, Int) -> Unit)(composer, 0)
	val playing = queue!!.value.firstOrNull()
	val name: @Composable () -> Unit = { if (playing != null) Text(playing.name.orEmpty(), color = Color.White) }
	(name as (Composer, Int) -> Unit)(composer, 0)
	composer.endRestartGroup()?.updateScope(ComposableFunction(changed, 5, view) as (Composer, Int) -> Unit)
	return Unit
}

/** The now-playing bug's click: to the now-playing screen. */
fun provideNowPlayingValue(navigationRepository: NavigationRepository): Any {
	navigationRepository.navigate(Destinations.nowPlaying)
	return Unit
}
