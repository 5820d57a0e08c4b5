package org.daldano.androidtv.ui.livetv

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.requestFocus
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sports hub on the live TV screen; an event opens in the feed of the saved language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SportsHubTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	/** The language choice lives as long as the process. */
	@After
	fun noLanguage() = HubPrefs.INSTANCE.pick(RuntimeEnvironment.getApplication(), "all")

	private fun shows(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

	/** The channel that the player started. */
	private fun playing(activity: MainActivity) = waitFor {
		val player = activity.supportFragmentManager.findFragmentById(R.id.content_view) as? CustomPlaybackOverlayFragment
		runCatching { player?.playbackController?.currentItem?.id?.toString() }.getOrNull()
	}

	@Test
	fun hubListsEventsAndTheSavedLanguagePicksTheFeed() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Live TV").fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithContentDescription("Live TV").performClick()
			// The stand-in's events under the rail's title, the match by its teams and the card event by its title.
			shows("Sports events")
			shows("Lions vs Tigers")
			shows("Open Tour: semi-final")
			// Focused, the match fills the hero with its players.
			compose.onNode(hasClickAction() and hasText("Lions", substring = true)).requestFocus()
			shows("Reyes MEX 1")
			// No language saved: the match's two feeds are offered, each with the hub's other events on its channel; the
			// one picked opens its channel.
			compose.onNode(hasClickAction() and hasText("Lions", substring = true)).performClick()
			shows("News 24 · ES")
			compose.onNode(hasClickAction() and hasText("Sports One · EN · Open Tour: semi-final")).performClick()
			assertEquals("e1000000-0000-4000-8000-000000000002", playing(controller.get()))
			// Back on the hub, Menu on the match offers its languages: Spanish is saved, and the match opens on its
			// Spanish feed's channel.
			controller.get().onBackPressedDispatcher.onBackPressed()
			shows("Lions vs Tigers")
			compose.onNode(hasClickAction() and hasText("Lions", substring = true)).requestFocus()
			controller.get().dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MENU))
			shows("ES")
			compose.onNode(hasClickAction() and hasText("ES")).performClick()
			assertEquals("e1000000-0000-4000-8000-000000000001", playing(controller.get()))
			assertEquals("es", controller.get().getSharedPreferences("chylo_hub", 0).getString("lang", null))
			assertEquals("Lions contra Tigers", LiveCache.INSTANCE.hubEvents.first { it.id == "h1" }.name)
		}
	}
}
