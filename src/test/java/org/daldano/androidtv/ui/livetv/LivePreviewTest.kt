package org.daldano.androidtv.ui.livetv

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.idle
import org.daldano.androidtv.ui.browsing.isFocused
import org.daldano.androidtv.ui.browsing.nodes
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.press
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.browsing.says
import org.daldano.androidtv.ui.browsing.tv
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences

/** The preview of the focused channel as the server hears it, full-screen zapping, the stop on release; the live TV screen and its preview by the remote alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LivePreviewTest {
	val compose = createEmptyComposeRule()

	/** The compose rule runs Compose on a clock of its own; the remote's checks run on the app's own frames, as on a TV. */
	@get:Rule
	val rule = TestRule { test, about -> if (about.methodName.startsWith("remote")) test else compose.apply(test, about) }

	/** The cache lives as long as the process: each test starts without loaded groups or favourites. */
	@Before
	fun forgetGroups() {
		LiveCache.INSTANCE.groups.clear()
		LiveCache.INSTANCE.favorites = emptyList()
	}

	private fun node(text: String) = compose.onNode(hasClickAction() and hasText(text))

	@Test
	fun previewOfTheFocusedChannelZapsAndStopsOnRelease() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			compose.runUntil { compose.onAllNodesWithContentDescription("Live TV").fetchSemanticsNodes().firstOrNull() }
			compose.onNodeWithContentDescription("Live TV").performClick()
			compose.runUntil { compose.onAllNodes(hasClickAction() and hasText("Favorites")).fetchSemanticsNodes().firstOrNull() }
			node("Favorites").performClick()
			compose.runUntil { compose.onAllNodes(hasClickAction() and hasText("Film Ten")).fetchSemanticsNodes().firstOrNull() }
			// Focus resting on a channel previews it: the server hears its start, and the tile carries the live mark.
			node("Film Ten").requestFocus()
			assertEquals("Film Ten", compose.runUntil { playing() })
			compose.runUntil { compose.onAllNodes(hasText("LIVE")).fetchSemanticsNodes().firstOrNull() }
			// Picked, it plays full screen, where the channel keys zap to the next and the previous channel (wrapping round).
			node("Film Ten").performClick()
			fun key(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { controller.get().dispatchKeyEvent(KeyEvent(it, code)) }
			compose.runUntil { compose.onAllNodes(hasText("10  Film Ten")).fetchSemanticsNodes().firstOrNull() }
			// Full screen hides the side navigation, and its video covers the whole window.
			val nav = controller.get().requireViewById<View>(R.id.chylo_nav)
			val window = controller.get().window.decorView
			fun View.video(): PlayerView? = this as? PlayerView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.video() }
			compose.runUntil { window.video()?.takeIf { nav.width == 0 && it.width == window.width && IntArray(2).also(it::getLocationInWindow)[0] == 0 } }
			key(KeyEvent.KEYCODE_CHANNEL_DOWN)
			assertEquals("Sports One", compose.runUntil { playing()?.takeIf { it != "Film Ten" } })
			key(KeyEvent.KEYCODE_CHANNEL_UP)
			assertEquals("Film Ten", compose.runUntil { playing()?.takeIf { it != "Sports One" } })
			// Back arms the exit and a second Back leaves full screen; Back once more leaves the group for the groups.
			repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed() }
			compose.runUntil { if (compose.onAllNodes(hasText("10  Film Ten")).fetchSemanticsNodes().isEmpty()) true else null }
			// Back at the lists, the side navigation shows again.
			compose.runUntil { nav.width.takeIf { it > 0 } }
			controller.get().onBackPressedDispatcher.onBackPressed()
			compose.runUntil { compose.onAllNodes(hasClickAction() and hasText("Favorites")).fetchSemanticsNodes().firstOrNull() }
		}
		// Released with the screen: the server hears the stop.
		compose.runUntil { if (playing() == null) true else null }
		ShadowLooper.idleMainLooper()
	}

	/**
	 * The live TV screen and its preview by the remote alone: Select on a group gives its bouquet the focus; in full screen Select shows and hides the
	 * overlay, and Left opens the channel panel on the channel playing.
	 */
	@Test
	fun remoteOpensAGroupAndWatchesFullScreen() = SignedIn("Ana", "secret").use {
		// Robolectric moves its clock on a frame for each frame asked for: while a screen's loading animations run, minutes pass,
		// and the in-app screensaver would take a key.
		get<UserPreferences>(UserPreferences::class.java)[UserPreferences.screensaverInAppEnabled] = false
		tv(ApplicationProvider.getApplicationContext())
		Robolectric.buildActivity(MainActivity::class.java).setup().also { it.windowFocusChanged(true) }.use { controller ->
			val activity = controller.get()
			fun shows(vararg says: String) = nodes(activity).any { it.says == says.toList() }
			fun focus(): List<String>? { idle(activity); return nodes(activity).firstOrNull { it.isFocused }?.says }
			val nav = activity.findViewById<View>(R.id.chylo_nav)!!
			val others = listOf("Other channels", "1 channels")
			get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.chyloLiveTv, true)
			// The sports hub's event above the groups; the last group holds the channels that no other group holds: Film Ten.
			waitFor { focus()?.takeIf { shows("Other channels", "1 channels") && !nav.hasFocus() } }
			press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
			repeat(4) { if (focus() != others) press(activity, KeyEvent.KEYCODE_DPAD_RIGHT) }
			assertEquals(others, focus())
			// Its bouquet takes the focus once the group's channels have come, also before the next frame is drawn.
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertEquals(listOf("Other channels"), waitFor { nodes(activity).firstOrNull { it.isFocused }?.says?.takeIf { it != others && !nav.hasFocus() } })

			// Film Ten plays full screen (its row marked playing); Up shows the overlay, whose strip offers the football, live on other channels.
			press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			waitFor { idle(activity); nodes(activity).firstOrNull { "▶" in it.says } }
			press(activity, KeyEvent.KEYCODE_DPAD_UP)
			assertTrue(shows("10  Film Ten") && shows("Lions vs Tigers"))
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertFalse(shows("10  Film Ten"))
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			assertTrue(shows("10  Film Ten"))
			// The panel lists the bouquet's channels, the one playing focused.
			press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
			waitFor { idle(activity); nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && it.says == listOf("10  Film Ten") } }
			assertEquals(listOf("10  Film Ten"), focus())
		}
		ShadowLooper.idleMainLooper()
	}
}
