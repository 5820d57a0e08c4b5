/*
 * Registers a touchscreen input device before each test so the startup activity sees a touch
 * device, then checks the guard dialog's two buttons and the television case. Dialogs come from
 * ShadowDialog, and their buttons are found by walking each dialog window's view tree. The server
 * list counts as reached when the content slot holds the server-selection fragment. The continue
 * choice persists across launches, so the first test resets ShadowDialog before starting a second
 * activity.
 */
package org.daldano.androidtv.ui.startup

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.input.InputManager
import android.net.Uri
import android.view.InputDevice
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.startup.fragment.SelectServerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The launcher shows the phone guard on a touch device that is not a TV, and goes on to the servers. */
@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {
	@Before
	fun addTouchscreen() {
		val inputManager = ApplicationProvider.getApplicationContext<Context>()
			.getSystemService(InputManager::class.java)
		shadowOf(inputManager).addInputDevice(
			InputDeviceBuilder.newBuilder().setId(7).setName("touch").setSources(InputDevice.SOURCE_TOUCHSCREEN).build()
		)
	}

	private fun start(): ActivityController<StartupActivity> = Robolectric.buildActivity(StartupActivity::class.java).setup()

	/** Lets the closed activities' Compose views finish, so that later Compose tests get idle. */
	@After
	fun settle() = ShadowLooper.idleMainLooper()

	private fun ActivityController<StartupActivity>.showsServers() =
		get().supportFragmentManager.findFragmentById(R.id.content_view) is SelectServerFragment

	/**
	 * Searches depth-first from the dialog's decor view for a Button whose text matches exactly;
	 * the final non-null assertion throws when the dialog has no such button.
	 */
	private fun Dialog.button(text: String): Button {
		fun find(view: View): Button? = when {
			view is Button && view.text == text -> view
			view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
			else -> null
		}
		return find(window!!.decorView)!!
	}

	@Test
	fun phoneSeesGuardAndContinueIsRemembered() {
		start().use { controller ->
			val guard = ShadowDialog.getLatestDialog()
			assertTrue(guard.isShowing)
			assertTrue(!controller.showsServers())
			guard.button("Continue anyway").performClick()
			ShadowLooper.idleMainLooper()
			assertTrue(!guard.isShowing)
			assertTrue(controller.showsServers())
		}
		// Without this reset, the first activity's dialog would still be the latest recorded one,
		// and assertNull below could not show that no guard appeared.
		ShadowDialog.reset()
		start().use { controller ->
			assertNull(ShadowDialog.getLatestDialog())
			assertTrue(controller.showsServers())
		}
	}

	@Test
	fun getPhoneAppOpensStoreAndFinishes() {
		start().use { controller ->
			ShadowDialog.getLatestDialog().button("Get the phone app").performClick()
			val store = shadowOf(controller.get()).nextStartedActivity
			assertEquals(Intent.ACTION_VIEW, store.action)
			assertEquals(Uri.parse("market://details?id=com.example.touchapp"), store.data)
			assertTrue(controller.get().isFinishing)
		}
	}

	@Test
	@Config(qualifiers = "television")
	fun televisionNeverSeesGuard() {
		// Sets the UI mode to television alongside the qualifier, so the activity sees a TV even
		// though the Before method has still added a touchscreen.
		val uiModeManager = ApplicationProvider.getApplicationContext<Context>().getSystemService(UiModeManager::class.java)
		shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
		start().use { controller ->
			assertNull(ShadowDialog.getLatestDialog())
			assertTrue(controller.showsServers())
		}
	}
}
