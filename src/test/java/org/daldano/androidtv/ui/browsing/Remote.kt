package org.daldano.androidtv.ui.browsing

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A TV, before the activity starts: no touch mode, television UI mode. */
fun tv(context: Context) {
	InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
	shadowOf(context.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
}

private val frame = Canvas(Bitmap.createBitmap(960, 540, Bitmap.Config.ARGB_8888))

/** Lets [ms] pass, then draws the windows as the display would (Compose lays out when it draws). */
fun idle(activity: Activity, ms: Long = 100) {
	ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
	activity.window.decorView.draw(frame)
	front(activity).takeIf { it !== activity.window.decorView }?.draw(frame)
	ShadowLooper.idleMainLooper()
}

/** The window in front: a showing dialog's (which has the window focus), else the activity's. */
fun front(activity: Activity): View =
	ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: activity.window.decorView

/** One press of the remote: key down, 50 ms with a frame drawn, key up, through the window's input pipeline. */
fun press(activity: Activity, code: Int) {
	val root = front(activity)
	val at = SystemClock.uptimeMillis()
	root.viewRootImpl.dispatchInputEvent(KeyEvent(at, at, KeyEvent.ACTION_DOWN, code, 0))
	idle(activity, 50)
	root.viewRootImpl.dispatchInputEvent(KeyEvent(at, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
	idle(activity)
}

/** The view that holds the focus in the window in front, following the focused children down. */
fun focused(activity: Activity): View? {
	var view: View = front(activity)
	while (view is ViewGroup) view = view.focusedChild ?: return view.takeIf { it.isFocused }
	return view.takeIf { it.isFocused }
}

/** The semantics nodes (merged) of the Compose views in the window in front; inside them, focus is on the one that [isFocused]. */
fun nodes(activity: Activity): List<SemanticsNode> {
	fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) + (view as? ViewGroup)?.children.orEmpty().flatMap(::roots)
	return roots(front(activity)).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

val SemanticsNode.isFocused get() = config.getOrNull(SemanticsProperties.Focused) == true

/** What a node says: its content description and its texts. */
val SemanticsNode.says get() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
