package org.daldano.androidtv.ui.screensaver

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.daldano.androidtv.ui.InteractionTrackerViewModel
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
		compose.onNode(hasClickAction()).assertDoesNotExist()
		tracker.showScreensaver()
		compose.onNode(hasText(":", substring = true)).assertExists()
		compose.onNode(hasClickAction()).performClick()
		assertFalse(tracker.visible.value)
	}
}
