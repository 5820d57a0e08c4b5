package org.daldano.androidtv.ui.livetv

import android.view.KeyEvent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.runUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J9: the preview of the focused channel as the server hears it, full-screen zapping, the stop on release. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LivePreviewTest {
	@get:Rule
	val compose = createEmptyComposeRule()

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
			key(KeyEvent.KEYCODE_CHANNEL_DOWN)
			assertEquals("Sports One", compose.runUntil { playing()?.takeIf { it != "Film Ten" } })
			key(KeyEvent.KEYCODE_CHANNEL_UP)
			assertEquals("Film Ten", compose.runUntil { playing()?.takeIf { it != "Sports One" } })
			// Back arms the exit and a second Back leaves full screen; Back once more leaves the group for the groups.
			repeat(2) { controller.get().onBackPressedDispatcher.onBackPressed() }
			compose.runUntil { if (compose.onAllNodes(hasText("10  Film Ten")).fetchSemanticsNodes().isEmpty()) true else null }
			controller.get().onBackPressedDispatcher.onBackPressed()
			compose.runUntil { compose.onAllNodes(hasClickAction() and hasText("Favorites")).fetchSemanticsNodes().firstOrNull() }
		}
		// Released with the screen: the server hears the stop.
		compose.runUntil { if (playing() == null) true else null }
		ShadowLooper.idleMainLooper()
	}
}
