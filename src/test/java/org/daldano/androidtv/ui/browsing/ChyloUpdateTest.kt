/*
 * Checks how MainActivity handles the update check at start, steered by the static available and
 * failure fields of UpdateService. An optional update shows a prompt that ignores other keys and
 * closes on back without finishing the activity; a required update finishes the activity when back
 * dismisses the prompt; a failed check shows a toast and no dialog. Each test runs inside
 * SignedIn, and the @After method clears both fields so one test's setup cannot carry over into
 * the next.
 */
package org.daldano.androidtv.ui.browsing

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import update.AvailableUpdate
import update.UpdateService

/** The main activity's start asks the store's update service; an update prompts, a failed check tells so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ChyloUpdateTest {
	@After
	fun noUpdate() {
		UpdateService.available = null
		UpdateService.failure = null
	}

	@Test
	fun updatePromptsAndBackPutsItOff() = SignedIn().use {
		UpdateService.available = AvailableUpdate("2.0", required = false)
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val prompt = ShadowAlertDialog.getLatestAlertDialog()
			assertEquals("Chylo 2.0 is out.", shadowOf(prompt).message)
			// Other keys leave it up; back puts the update off.
			prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
			assertTrue(prompt.isShowing)
			// Back is sent as a down and up pair, as a real key press would be.
			prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
			prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
			assertFalse(prompt.isShowing)
			assertFalse(controller.get().isFinishing)
		}
		// Runs the main-looper tasks still posted after the activity closes, while the session is
		// still signed in.
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun backOnARequiredUpdateLeaves() = SignedIn().use {
		UpdateService.available = AvailableUpdate("3.0", required = true)
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val prompt = ShadowAlertDialog.getLatestAlertDialog()
			// Only a key-up is sent here, and it is enough to dismiss the required prompt.
			prompt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
			assertFalse(prompt.isShowing)
			assertTrue(controller.get().isFinishing)
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun failedCheckTellsTheUser() = SignedIn().use {
		UpdateService.failure = IllegalStateException("No store")
		Robolectric.buildActivity(MainActivity::class.java).setup().use {
			assertEquals("Could not check for updates", ShadowToast.getTextOfLatestToast())
			// A failed check must not also leave a prompt on screen.
			assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null)
		}
		ShadowLooper.idleMainLooper()
	}
}
