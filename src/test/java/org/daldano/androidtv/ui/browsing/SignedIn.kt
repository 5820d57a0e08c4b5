package org.daldano.androidtv.ui.browsing

import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import mediaserver.MediaServer
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.sessionApi
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Starts the server stand-in on a free port and signs [user] (Ben) in as the app does; [close] stops the server. */
class SignedIn(user: String = "Ben", password: String = "") : AutoCloseable {
	val server: MediaServer = MediaServer(port = 0).start()

	init {
		// Each test's clock starts again from 0, but the main thread keeps its animation clock, which never goes back: an
		// animation started now would wait for the last test's time, and its frames would push this test's clock there.
		(AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
		// Compose's main-thread dispatcher outlives the test as well: a dispatch still pending when the last test's looper was
		// cleared leaves it waiting for that message for good, and Compose views off the compose rule's clock never recompose.
		// The tasks it still holds (among them the one that tells Compose of state set outside it) run with the next dispatch.
		val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as CoroutineDispatcher
		for (scheduled in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
			AndroidUiDispatcher::class.java.getDeclaredField(scheduled).apply { isAccessible = true }.setBoolean(dispatcher, false)
		dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
		runBlocking {
			val stored = get<ServerRepository>(ServerRepository::class.java).addServer(server.baseUrl).getOrThrow()
			get<AuthenticationRepository>(AuthenticationRepository::class.java).login(stored, user, password).getOrThrow()
		}
	}

	override fun close() = server.stop()
}

/** Lets the main looper run (frames included) until [value] gives something, for at most a minute (a loaded machine is slow). */
fun <T : Any> waitFor(value: () -> T?): T {
	repeat(1200) {
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
		value()?.let { return it }
		Thread.sleep(50)
	}
	error("Gave up waiting")
}

/** Lets the app, its players, its Compose screens and the server run for up to a minute of the app's time until [value] gives something. */
fun <T : Any> ComposeTestRule.runUntil(value: () -> T?): T {
	repeat(600) {
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
		mainClock.advanceTimeBy(100)
		value()?.let { return it }
		Thread.sleep(20)
	}
	error("Gave up waiting")
}

/** What the server has this device playing. */
fun playing() = runBlocking {
	val api = get<ApiClient>(ApiClient::class.java)
	api.sessionApi.getSessions().content.firstOrNull { it.deviceId == api.deviceInfo.id }?.nowPlayingItem?.name
}
