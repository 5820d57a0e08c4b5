/*
 * Launches the startup screen on a simulated television and drives its toolbar by finding Compose
 * nodes through their visible text. Help opens a "Connecting to your server" dialog that "Got it"
 * closes, and Settings starts MainActivity. The texts are matched exactly, so changing these
 * strings breaks the test.
 */
package org.daldano.androidtv.ui.startup.fragment

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The startup toolbar's help opens the connect help until it is dismissed, and its settings open the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartupToolbarTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	@Test
	fun helpShowsConnectHelpAndSettingsOpenTheSettings() {
		val context = ApplicationProvider.getApplicationContext<Context>()
		// This adds to the television resource qualifier: the UiModeManager shadow also reports a
		// television, for code that asks the system service rather than the configuration.
		shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
		ActivityScenario.launch(StartupActivity::class.java).use { scenario ->
			compose.onNodeWithText("Help").performClick()
			compose.onNodeWithText("Connecting to your server").assertExists()
			compose.onNodeWithText("Got it").performClick()
			compose.onNodeWithText("Connecting to your server").assertDoesNotExist()
			compose.onNodeWithText("Settings").performClick()
			scenario.onActivity {
				// nextStartedActivity takes the last intent the activity asked to start; the check
				// reads its target class name, which is null if the intent has no component.
				assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
			}
		}
	}
}
