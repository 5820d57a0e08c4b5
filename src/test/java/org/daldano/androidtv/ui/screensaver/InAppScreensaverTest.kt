/*
 * Sets the screensaver composable as the content of a bare ComponentActivity and drives it through
 * its own InteractionTrackerViewModel. The first test checks that nothing clickable exists while
 * hidden, that showing it adds a clock-like text and a clickable surface, and that clicking that
 * surface clears visible. The second test, inside a signed-in session, waits for one of the
 * server's library items to show. It then puts a track into the media manager's audio queue and
 * waits for that track and its artist to show.
 */
package org.daldano.androidtv.ui.screensaver

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.playback.MediaManager
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.koin.java.KoinJavaComponent.get
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screensaver shows its header with the clock (through the screen adapter) when shown, and a press hides it. */
@RunWith(RobolectricTestRunner::class)
class InAppScreensaverTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	@Test
	fun showsTheClockAndHidesOnAPress() {
		val tracker = InteractionTrackerViewModel()
		Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { InAppScreensaver(tracker) }
		// No clickable node before showScreensaver means nothing of the screensaver is composed
		// while it is hidden.
		compose.onNode(hasClickAction()).assertDoesNotExist()
		tracker.showScreensaver()
		// Only a colon is matched, so the check holds for any time and hour format.
		compose.onNode(hasText(":", substring = true)).assertExists()
		compose.onNode(hasClickAction()).performClick()
		assertFalse(tracker.visible.value)
	}

	/** Shown, it shows a library item from the server; while music plays, the playing track. */
	@Test
	fun showsALibraryItemThenThePlayingTrack(): Unit = SignedIn().use {
		val tracker = InteractionTrackerViewModel()
		Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { InAppScreensaver(tracker) }
		tracker.showScreensaver()
		// Any one of these titles satisfies the wait, since the server picks which item is shown.
		val names = listOf("Harbor Lights", "Night Circuit", "The Quiet Orchard", "Comet Season", "Paper Kites", "Salt and Stone", "Station Eleven Road", "Kitchen Wars")
		compose.runUntil { names.firstOrNull { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
		get<MediaManager>(MediaManager::class.java).audioQueue.value =
			listOf(BaseItemDto(UUID.randomUUID(), "Shoreline", BaseItemKind.AUDIO, album = "Low Tide", artists = listOf("Mara Vell")))
		compose.runUntil { compose.onAllNodesWithText("Shoreline").fetchSemanticsNodes().takeIf { it.isNotEmpty() } }
		compose.onNode(hasText("Mara Vell")).assertExists()
	}
}
