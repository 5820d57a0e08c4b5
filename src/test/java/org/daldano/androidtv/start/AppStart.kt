/*
 * A runner rather than a check: under Robolectric it starts a MediaServer, launches
 * StartupActivity on a TV or, with -Ddevice=phone, on a touch phone, prints the non-blank texts of
 * the visible TextViews on screen and saves a snapshot to target/screen-<device>.png. The screen
 * read is the dialog that is showing, if there is one, and otherwise the activity's window. The
 * server is stopped after the activity controller has been closed.
 */
package org.daldano.androidtv.start

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.ui.startup.StartupActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import mediaserver.MediaServer
import java.io.File

/**
 * The app's start under Robolectric as the Android host (README): starts the media server stand-in, launches the manifest's launcher activity on a TV,
 * or with -Ddevice=phone on a touch phone, prints the texts on the screen and writes target/screen-<device>.png.
 * Left out of the test run; the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class AppStart {
	@Test
	fun start() {
		val server = MediaServer().start()
		println("== Media server stand-in: ${server.baseUrl}")
		// Any value other than "phone" runs the TV path.
		val device = System.getProperty("device", "tv")
		val context = ApplicationProvider.getApplicationContext<Context>()
		if (device == "phone") {
			// Switches to a portrait phone configuration, replacing the class's television
			// qualifiers.
			RuntimeEnvironment.setQualifiers("w411dp-h891dp-port")
			// Adds a touchscreen input device so the app finds touch input on the phone.
			shadowOf(context.getSystemService(InputManager::class.java)).addInputDevice(
				InputDeviceBuilder.newBuilder().setId(1).setName("touch").setSources(InputDevice.SOURCE_TOUCHSCREEN).build()
			)
		} else {
			// The TV path also reports television through the UiModeManager.
			shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
		}
		Robolectric.buildActivity(StartupActivity::class.java).setup().use { controller ->
			repeat(5) { ShadowLooper.idleMainLooper() }
			// A dialog that was shown and later dismissed is ignored.
			val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
			val screen = dialog?.window?.decorView ?: controller.get().window.decorView
			println("== Screen ($device):")
			texts(screen).forEach { println("  $it") }
			// Width and height are kept at least 1, because createBitmap rejects a zero size when
			// the view has not been laid out.
			val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
			screen.draw(Canvas(bitmap))
			val png = File("target/screen-$device.png")
			// PNG is lossless, so the quality value of 100 has no effect.
			png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
			println("== Picture: ${png.absolutePath}")
		}
		server.stop()
	}

	/**
	 * Walks the views depth-first in child order; a view that is not visible hides its whole
	 * subtree, and blank texts are dropped.
	 */
	private fun texts(view: View): List<String> = when {
		view.visibility != View.VISIBLE -> emptyList()
		view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
		view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
		else -> emptyList()
	}
}
