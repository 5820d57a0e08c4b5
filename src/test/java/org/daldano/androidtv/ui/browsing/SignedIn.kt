package org.daldano.androidtv.ui.browsing

import kotlinx.coroutines.runBlocking
import mediaserver.MediaServer
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.auth.repository.ServerRepository
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts the server stand-in on a free port and signs [user] (Ben) in as the app does; [close] stops the server. */
class SignedIn(user: String = "Ben", password: String = "") : AutoCloseable {
	val server: MediaServer = MediaServer(port = 0).start()

	init {
		runBlocking {
			val stored = get<ServerRepository>(ServerRepository::class.java).addServer(server.baseUrl).getOrThrow()
			get<AuthenticationRepository>(AuthenticationRepository::class.java).login(stored, user, password).getOrThrow()
		}
	}

	override fun close() = server.stop()
}

/** Lets the main looper run (frames included) until [value] gives something, for at most thirty seconds. */
fun <T : Any> waitFor(value: () -> T?): T {
	repeat(600) {
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
		value()?.let { return it }
		Thread.sleep(50)
	}
	error("Gave up waiting")
}
