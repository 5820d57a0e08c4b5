/*
 * Starts a local media server on a free port and, for each test, a startup activity in television
 * mode, then drives the screens by finding shown views by their text and clicking them. Server
 * calls finish on other threads, so every step waits through waitFor, which alternates short
 * looper advances with real sleeps. Sign-in goes from adding the server address to picking a user,
 * then entering a password, a Quick Connect code or a profile PIN. It ends when the activity has
 * started the main activity. Teardown closes the activity and drains the looper before stopping
 * the server.
 */
package org.daldano.androidtv.ui.startup

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import mediaserver.MediaServer
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.card.UserCardView
import org.daldano.androidtv.ui.startup.fragment.ServerFragment
import org.daldano.androidtv.ui.startup.fragment.UserLoginFragment
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.quickConnectApi
import org.daldano.sdk.api.client.extensions.userApi
import org.daldano.sdk.model.api.AuthenticateUserByName
import org.daldano.androidtv.auth.repository.AuthenticationRepository
import org.daldano.androidtv.auth.repository.ServerRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

/** Servers, sign-in and the profile PIN, through the startup screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartupFlowTest {
	/**
	 * Port 0 takes any free port, and JUnit builds a new instance for each test, so every test
	 * gets its own running server.
	 */
	private val server = MediaServer(port = 0).start()
	private lateinit var controller: ActivityController<StartupActivity>
	private val activity get() = controller.get()

	@Before
	fun start() {
		val context = ApplicationProvider.getApplicationContext<Context>()
		// The mode is set before the activity is built, so startup sees a television from its
		// first screen.
		shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
		controller = Robolectric.buildActivity(StartupActivity::class.java).setup()
	}

	@After
	fun stop() {
		controller.close()
		ShadowLooper.idleMainLooper()
		server.stop()
	}

	private fun waitFor(what: String, condition: () -> Boolean) {
		// Runs at most 300 rounds of 20 ms looper time plus a 20 ms sleep, about six seconds of
		// wall time, before failing with the name of the awaited step.
		repeat(300) {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
			if (condition()) return
			Thread.sleep(20)
		}
		fail("Timed out waiting for $what")
	}

	/**
	 * Flattens the tree depth-first, root first, including hidden views; the says check filters on
	 * isShown.
	 */
	private fun views(root: View = activity.window.decorView): List<View> =
		listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

	/** A view that shows [text]: a text view, or a user's card. */
	private fun View.says(text: String) = isShown && (this is TextView && this.text.toString() == text || this is UserCardView && name == text)

	private fun shows(text: String, root: View = activity.window.decorView) = views(root).any { it.says(text) }

	/**
	 * first throws if no shown view has the text, so callers wait for that view beforehand.
	 */
	private fun click(text: String, root: View = activity.window.decorView) = views(root).first { it.says(text) }.performClick()

	private fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

	private fun content() = activity.supportFragmentManager.findFragmentById(R.id.content_view)

	private fun addServer(address: String) {
		click("Add a server")
		waitFor("the address screen") { activity.findViewById<View>(R.id.address) != null }
		type(R.id.address, address)
		click("OK")
	}

	private fun signInAs(user: String, password: String) {
		addServer(server.baseUrl)
		waitFor("the users") { shows(user) }
		click(user)
		waitFor("the sign-in screen") { content() is UserLoginFragment && activity.findViewById<View>(R.id.password) != null }
		type(R.id.password, password)
		activity.findViewById<View>(R.id.confirm)!!.performClick()
	}

	/**
	 * peekNextStartedActivity leaves the intent queued, so this check can be repeated inside a
	 * polling loop.
	 */
	private fun mainActivityStarted() = shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

	@Test
	fun addingTheServerListsItsUsers() {
		addServer(server.baseUrl)
		waitFor("the server's users") { content() is ServerFragment && shows("Ana") && shows("Ben") }
		// Each user shows as a card with content drawn.
		assertEquals(listOf("Ana" to true, "Ben" to true), views().filterIsInstance<UserCardView>().map { it.name to (it.width > 0 && it.height > 0) })
		activity.findViewById<View>(R.id.server_button)!!.performClick()
		val stored = "Living Room\n${server.baseUrl}"
		waitFor("the stored server") { shows(stored) }
		click(stored)
		waitFor("its users again") { content() is ServerFragment && shows("Ana") }
		activity.supportFragmentManager.popBackStack()
		waitFor("the server list") { shows("Add a server") }
		click("Add a server")
		waitFor("the address screen again") { activity.findViewById<View>(R.id.address) != null }
		// An address containing a space has to produce the malformed-address message, which
		// differs from the connection error checked below.
		type(R.id.address, "http://exa mple")
		click("OK")
		waitFor("the malformed address") { shows("Malformed address: http://exa mple") }
		// Starting and at once stopping a server yields a base URL that nothing listens on
		// anymore, which leads to the connection error.
		val closed = MediaServer(port = 0).start().also { it.stop() }
		type(R.id.address, closed.baseUrl)
		click("OK")
		waitFor("the unreachable server") { shows("Could not connect to the server") }
	}

	@Test
	fun wrongPasswordShowsTheErrorAndTheRightOneSignsIn() {
		signInAs("Ben", "wrong")
		waitFor("the error") { shows("Wrong username or password") }
		type(R.id.password, "")
		activity.findViewById<View>(R.id.confirm)!!.performClick()
		waitFor("the main screen") { mainActivityStarted() }
	}

	@Test
	fun quickConnectCodeSignsIn() {
		addServer(server.baseUrl)
		waitFor("the users") { shows("Ben") }
		click("Sign in as another user")
		waitFor("the sign-in screen") { content() is UserLoginFragment }
		click("Quick Connect")
		waitFor("the code") { activity.findViewById<TextView>(R.id.quick_connect_code)?.text?.length == 6 }
		val code = activity.findViewById<TextView>(R.id.quick_connect_code)!!.text.toString()
		runBlocking {
			val other = ApiClient(server.baseUrl)
			// A second client signs in as the same user and authorizes the code shown on screen,
			// as another device would.
			other.accessToken = other.userApi.authenticateUserByName(AuthenticateUserByName("Ben", "")).content.accessToken
			other.quickConnectApi.authorizeQuickConnect(code)
		}
		waitFor("the main screen") {
			// Each round advances the main looper by an extra second, so delayed work posted to it
			// can come due while polling.
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
			mainActivityStarted()
		}
	}

	private fun pinDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

	private fun enterPin(pin: String) {
		val dialog = pinDialog()!!
		pin.forEach { click(it.toString(), dialog.window!!.decorView) }
		// After the digits are clicked, 200 ms of looper time passes before the caller inspects
		// the dialog.
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
	}

	@Test
	fun profilePinOpensTheMainScreenOnlyWhenRight() {
		signInAs("Ana", "secret")
		waitFor("the PIN") { pinDialog() != null }
		enterPin("9999")
		val dialog = pinDialog()!!
		assertTrue(shows("Wrong PIN, try again", dialog.window!!.decorView))
		assertTrue(!mainActivityStarted())
		// Advances looper time by 700 ms before the second attempt, which is made in the same
		// dialog that must then close.
		ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
		enterPin("1234")
		assertTrue(!dialog.isShowing)
		waitFor("the main screen") { mainActivityStarted() }
		assertEquals(true, activity.isFinishing)
	}

	@Test
	fun pinIsAskedAgainAfterTenMinutesAway() {
		runBlocking {
			val added = KoinJavaComponent.get<ServerRepository>(ServerRepository::class.java).addServer(server.baseUrl).getOrThrow()
			KoinJavaComponent.get<AuthenticationRepository>(AuthenticationRepository::class.java).login(added, "Ana", "secret").getOrThrow()
		}
		Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
			main.pause().stop()
			// Uses reflection to set the static backgroundAt field to eleven minutes ago, so the
			// time away exceeds ten minutes; setLong with a null receiver works only on a static
			// field.
			ChyloPinGate::class.java.getDeclaredField("backgroundAt").apply { isAccessible = true }
				.setLong(null, System.currentTimeMillis() - 11 * 60 * 1000L)
			// Starting again after pause and stop has to bring the PIN dialog back, given the
			// backdated time.
			main.start()
			waitFor("the PIN again") { pinDialog() != null }
		}
	}
}
