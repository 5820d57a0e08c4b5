package org.daldano.androidtv.ui.playback

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.isFocused
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.idle
import org.daldano.androidtv.ui.browsing.press
import org.daldano.androidtv.ui.browsing.tv
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.playback.nextup.NEXT_UP_SECONDS
import org.daldano.androidtv.ui.playback.nextup.NextUpFragment
import org.daldano.androidtv.ui.playback.stillwatching.StillWatchingFragment
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.liveTvApi
import android.app.AlertDialog
import org.daldano.sdk.api.client.extensions.playStateApi
import org.daldano.sdk.api.client.extensions.userApi
import org.daldano.sdk.model.DeviceInfo
import org.daldano.sdk.model.api.AuthenticateUserByName
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.PlaybackStartInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import preferences.UserPreferences
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/** The view under this one that shows or describes [text]. */
private fun android.view.View.findViewWithText(text: String) = java.util.ArrayList<android.view.View>()
	.also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT or android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.firstOrNull { it.isShown }

/** Playing an item from the app's playback entry point, the in-player guide; next up and still watching at an episode's end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlaybackTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	private val api get() = get<ApiClient>(ApiClient::class.java)

	private fun item(id: String) = runBlocking { api.itemsApi.getItems(ids = listOf(UUID.fromString(id))).content.items.single() }


	private fun MainActivity.player() = supportFragmentManager.findFragmentById(R.id.content_view) as? CustomPlaybackOverlayFragment

	/** Plays [item] from [position] ms on a TV, whose remote presses keys as remote-keys.md does. */
	private fun play(item: BaseItemDto, position: Long, test: (MainActivity) -> Unit) {
		tv(ApplicationProvider.getApplicationContext())
		Robolectric.buildActivity(MainActivity::class.java).setup().also { it.windowFocusChanged(true) }.use {
			get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.videoPlayer(item, position))
			test(it.get())
			ShadowLooper.idleMainLooper()
		}
	}

	/** The focused control in the screen's Compose views shows [label]. */
	private fun focusedShows(label: String) = compose.onNode(isFocused()).assertTextEquals(label)

	@Test
	fun playingReportsStartAndStopAndSkipsARecap() = SignedIn().use { signedIn ->
		get<UserPreferences>(UserPreferences::class.java)[UserPreferences.mediaSegmentActions] = "Recap=skip,Intro=ask_to_skip"
		val episode = item("d3000000-0000-4000-8000-000000000002")
		play(episode, 0) { activity ->
			val player = compose.runUntil { activity.player()?.takeIf { it.playbackController.backend.getPlayer().isPlaying } }
			val started = SystemClock.uptimeMillis()
			assertEquals("The Diner", compose.runUntil { playing() })
			// The player locks the in-app screensaver.
			val tracker = ViewModelProvider(activity)[InteractionTrackerViewModel::class.java]
			tracker.showScreensaver()
			assertEquals(false, tracker.visible.value)
			// The playback-info request carried the device profile, as the settings shape it (100 Mbit/s by default).
			assertEquals(100_000_000, signedIn.server.deviceProfiles.values.single().getInt("maxStreamingBitrate"))
			// The recap from 1 s to 4 s is skipped, as the setting says: the player passes 4 s well before 4 s have gone by.
			compose.runUntil { player.playbackController.backend.getPlayer().currentPosition.takeIf { it >= 4_000 } }
			assertTrue(SystemClock.uptimeMillis() - started < 3_500)
			activity.onBackPressedDispatcher.onBackPressed()
			compose.runUntil { if (playing() == null) true else null }
			assertNotNull(item(episode.id.toString()).userData!!.lastPlayedDate)
		}
	}

	/** A relay to [server] that holds each start report back for two seconds, as a slow network might, and notes the reports it passes on. */
	private class SlowStarts(server: String) : AutoCloseable {
		val reports = java.util.concurrent.CopyOnWriteArrayList<String>()
		private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
			executor = Executors.newCachedThreadPool()
			createContext("/") { exchange ->
				val path = exchange.requestURI.path
				if (path == "/Sessions/Playing") Thread.sleep(2_000)
				val forward = URL(server + exchange.requestURI).openConnection() as HttpURLConnection
				forward.requestMethod = exchange.requestMethod
				exchange.requestHeaders.filterKeys { it.lowercase() !in setOf("host", "content-length") }.forEach { (key, values) -> forward.setRequestProperty(key, values.first()) }
				val body = exchange.requestBody.readBytes()
				if (body.isNotEmpty()) forward.apply { doOutput = true }.outputStream.use { it.write(body) }
				val answer = (if (forward.responseCode < 400) forward.inputStream else forward.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
				if (path.startsWith("/Sessions/Playing")) reports += path
				exchange.sendResponseHeaders(forward.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
				exchange.responseBody.use { it.write(answer) }
			}
			start()
		}
		val baseUrl = "http://127.0.0.1:${http.address.port}"

		override fun close() = http.stop(0)
	}

	@Test
	fun reportsReachTheServerInTheOrderMade() = SignedIn().use { signedIn ->
		SlowStarts(signedIn.server.baseUrl).use { relay ->
			api.update(baseUrl = relay.baseUrl)
			play(item("c1000000-0000-4000-8000-000000000001"), 0) { activity ->
				// Back while the start report is still on its way: the stop report follows it, and the server keeps no session.
				compose.runUntil { activity.player()?.takeIf { it.playbackController.backend.getPlayer().isPlaying } }
				activity.onBackPressedDispatcher.onBackPressed()
				assertEquals(listOf("/Sessions/Playing", "/Sessions/Playing/Stopped"), compose.runUntil { relay.reports.takeIf { it.size == 2 } })
				assertEquals(null, playing())
			}
		}
	}

	@Test
	fun overlayNamesTheItemAndItsControlsPause() = SignedIn().use {
		val episode = item("d3000000-0000-4000-8000-000000000002")
		play(episode, 0) { activity ->
			val player = compose.runUntil { activity.player()?.takeIf { it.playbackController.backend.getPlayer().isPlaying } }
			// Full screen: the side navigation is hidden, and the player's view spans the window's width.
			assertEquals(0, activity.requireViewById<android.view.View>(R.id.chylo_nav).width)
			assertEquals(activity.window.decorView.width, compose.runUntil { player.requireView().width.takeIf { it == activity.window.decorView.width } })
			// The header names the series and the episode; the pause control holds the focus, the centre key pauses, and
			// play takes its place and plays.
			compose.onNodeWithText(episode.seriesName!!).assertIsDisplayed()
			compose.onNodeWithText(episode.name!!).assertIsDisplayed()
			focusedShows("Pause")
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertEquals(false, player.playbackController.backend.getPlayer().playWhenReady)
			focusedShows("Play")
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertEquals(true, player.playbackController.backend.getPlayer().playWhenReady)
			// The transport row under the controls shows the episode's length.
			compose.runUntil { player.requireView().findViewWithText("0:06") }
			// The remote's play/pause key pauses through the transport row's glue, and plays again; the control follows.
			press(activity, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
			assertEquals(false, player.playbackController.backend.getPlayer().playWhenReady)
			focusedShows("Play")
			press(activity, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
			assertEquals(true, player.playbackController.backend.getPlayer().playWhenReady)
			focusedShows("Pause")
			// The intro from 4.5 s to 5 s asks to skip: the skip button shows its hint, and a click skips to its end.
			val skip = player.requireView().requireViewById<android.view.View>(R.id.skip_overlay)
			compose.runUntil { skip.takeIf { it.isShown } }
			compose.onNodeWithText("Skip").assertIsDisplayed()
			skip.performClick()
			assertTrue(player.playbackController.backend.getPlayer().currentPosition >= 5_000)
		}
	}

	@Test
	fun screensCheckRefusesPastTheAllowance() = SignedIn().use { signedIn ->
		// Two other devices of the account already play: the allowance of two screens is used up.
		for (movie in listOf("c1000000-0000-4000-8000-000000000002", "c1000000-0000-4000-8000-000000000003")) runBlocking {
			val other = ApiClient(signedIn.server.baseUrl, deviceInfo = DeviceInfo("tv-$movie", "Other TV"))
			other.update(accessToken = other.userApi.authenticateUserByName(AuthenticateUserByName("Ben", "")).content.accessToken)
			other.playStateApi.reportPlaybackStart(PlaybackStartInfo(UUID.fromString(movie), null, null, 0))
		}
		play(item("c1000000-0000-4000-8000-000000000001"), 0) { activity ->
			compose.runUntil { ShadowToast.getTextOfLatestToast() }
			assertEquals("All 2 screens of this account are in use.", ShadowToast.getTextOfLatestToast())
			compose.runUntil { if (activity.player() == null) true else null }
			assertEquals(null, playing())
		}
	}

	@Test
	fun nextUpStartsTheNextEpisodeAndStillWatchingNoStops() = SignedIn().use {
		play(item("d3000000-0000-4000-8000-000000000001"), 5_000) { activity ->
			// One second before the end: next up follows, with play next focused; Right reaches cancel, and play next,
			// pressed, starts the next episode before the countdown would.
			compose.runUntil { activity.player()?.childFragmentManager?.fragments?.firstOrNull { it is NextUpFragment } }
			val shown = SystemClock.uptimeMillis()
			idle(activity)
			focusedShows("Play next")
			press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
			focusedShows("Cancel")
			press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertEquals("The Diner", compose.runUntil { playing()?.takeIf { it != "Snowfall" } })
			assertTrue(SystemClock.uptimeMillis() - shown < NEXT_UP_SECONDS * 1_000)
			// Its overlay shows, with the focus on pause.
			idle(activity)
			focusedShows("Pause")
			// After a second episode in a row, still watching asks, with yes focused; Right reaches no, which leaves the player.
			compose.runUntil { activity.player()?.childFragmentManager?.fragments?.firstOrNull { it is StillWatchingFragment } }
			idle(activity)
			focusedShows("Yes")
			press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
			focusedShows("No")
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			compose.runUntil<Boolean> { if (activity.player() == null && playing() == null) true else null }
		}
	}

	@Test
	fun guideWhileAChannelPlaysTunesToAnother() = SignedIn().use {
		play(item("e1000000-0000-4000-8000-000000000001"), 0) { activity ->
			assertEquals("News 24", compose.runUntil { playing() })
			val view = activity.player()!!.requireView()
			val guideKey = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GUIDE)
			activity.dispatchKeyEvent(guideKey)
			compose.runUntil { view.findViewById<LinearLayout>(R.id.programRows) }
			// Back closes the guide and stays in the player.
			activity.onBackPressedDispatcher.onBackPressed()
			assertEquals(0, view.requireViewById<ViewGroup>(R.id.popupArea).childCount)
			// The transport row's guide action shows it again.
			compose.runUntil { view.findViewWithText("Live TV guide") }.performClick()
			val rows = compose.runUntil { view.findViewById<LinearLayout>(R.id.programRows)?.takeIf { it.childCount > 0 } }
			val program = { name: String -> rows.children.flatMap { (it as ViewGroup).children }.first { (it.tag as BaseItemDto).name == name } }
			val options = { old: AlertDialog? -> compose.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== old && it.isShowing } } }
			// A program's show is set to record from its options, after a yes.
			program("Puppet Hour").performClick()
			shadowOf(options(null)).clickOnItem(1)
			options(null).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
			compose.runUntil { runBlocking { api.liveTvApi.getSeriesTimers() }.content.items.firstOrNull { it.name == "Puppet Hour" } }
			val after = options(null)
			assertEquals("Set to record", ShadowToast.getTextOfLatestToast())
			after.dismiss()
			program("Match Day Live").performClick()
			shadowOf(options(after)).clickOnItem(0)
			assertEquals("Sports One", compose.runUntil { playing()?.takeIf { it != "News 24" } })
		}
	}
}
