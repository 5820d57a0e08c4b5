/*
 * Drives MainActivity under Robolectric on a 960×540 dp landscape television configuration. Each
 * test signs a user in through SignedIn, then checks side navigation, the screensaver, D-pad focus
 * or the quit prompt. Tests whose names start with "remote" bypass the compose rule; they move
 * time by hand through idle and press, so Compose lays out only when a frame is drawn. The other
 * tests let the compose rule drive Compose and wait on it. The screen and opens helpers read the
 * fragment in R.id.content_view, which every navigation check compares against, and each test
 * idles the main looper once more after the activity closes.
 */
package org.daldano.androidtv.ui.browsing

import android.app.AlertDialog
import android.app.UiModeManager
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.InteractionTrackerViewModel
import org.daldano.androidtv.ui.home.HomeFragment
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.navigation.ActivityDestinations
import org.daldano.androidtv.ui.livetv.ChyloLiveTvFragment
import org.daldano.androidtv.ui.search.SearchFragment
import org.daldano.androidtv.ui.card.UserCardView
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.androidtv.ui.startup.fragment.ServerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.koin.java.KoinJavaComponent
import preferences.UserPreferences
import java.util.concurrent.TimeUnit

/** Each side-navigation entry opens its screen; back on the last screen asks before quitting; the in-app screensaver after idle time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MainActivityTest {
	/**
	 * Not annotated as a rule: the wrapping rule below decides for each test whether it applies,
	 * so the remote test runs without it.
	 */
	val compose = createEmptyComposeRule()

	/** The compose rule runs Compose on a clock of its own; the remote's checks run on the app's own frames, as on a TV. */
	@get:Rule
	val rule = TestRule { test, about -> if (about.methodName.startsWith("remote")) test else compose.apply(test, about) }

	/**
	 * The fragment now in the main content container, or null before one is added; every screen
	 * check in this class reads it.
	 */
	private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.content_view)

	/**
	 * Clicks the node whose content description is label, lets Compose settle, then returns the
	 * new screen; onNodeWithContentDescription fails unless exactly one node has that description.
	 */
	private fun MainActivity.opens(label: String): Any? {
		compose.onNodeWithContentDescription(label).performClick()
		compose.waitForIdle()
		return screen()
	}

	@Test
	fun eachEntryOpensItsScreen() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			// setup() can return before the navigation has composed, so the test waits up to 10 s
			// for an entry that exists only once it has; clicking earlier would find no node.
			compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Live TV").fetchSemanticsNodes().isNotEmpty() }
			assertTrue(activity.screen() is HomeFragment)
			assertTrue(activity.opens("Search") is SearchFragment)
			for (label in listOf("Movies", "Shows")) {
				// Both entries open the same fragment class, so only its name argument, equal here
				// to the label, shows which one opened.
				assertEquals(label, (activity.opens(label) as EnhancedBrowseFragment).requireArguments().getString("name"))
			}
			assertTrue(activity.opens("Live TV") is ChyloLiveTvFragment)
			assertTrue(activity.opens("Home") is HomeFragment)

			// The user entry: a long press opens the preferences, a click goes back to startup as someone else.
			val user = compose.onAllNodes(hasClickAction()).onLast()
			// The last clickable node is taken as the user entry, so this depends on it being
			// composed after every other clickable node.
			user.performTouchInput { longClick() }
			// The long press starts MainActivity again with the settings title as an extra instead
			// of swapping a fragment, so the check reads the started intent.
			val preferences = shadowOf(activity).nextStartedActivity
			assertEquals(MainActivity::class.java.name, preferences.component!!.className)
			assertEquals(R.string.lbl_settings, preferences.getIntExtra(ActivityDestinations.TITLE_RES, 0))
			// nextStartedActivity removes each intent it returns, so the next one read after the
			// click is the click's own.
			user.performClick()
			compose.waitForIdle()
			val startup = shadowOf(activity).nextStartedActivity
			assertEquals(StartupActivity::class.java.name, startup.component!!.className)
			// Switching user finishes this activity, so isFinishing is already true right after
			// the click.
			assertTrue(activity.isFinishing)
			// Startup opens that server's users at once, the previous user (Ben) focused.
			shadowOf(activity.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
			// The captured intent is replayed to build StartupActivity, so startup sees the same
			// extras that the click sent.
			Robolectric.buildActivity(StartupActivity::class.java, startup).setup().use { back ->
				waitFor { (back.get().window.decorView.findFocus() as? UserCardView)?.takeIf { it.name == "Ben" } }
				assertTrue(back.get().supportFragmentManager.findFragmentById(R.id.content_view) is ServerFragment)
			}
		}
		// Runs what the closed activity left on the main looper before SignedIn.close stops the
		// server.
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun screensaverShowsWhenIdleAndAKeyHidesIt() = SignedIn().use {
		// A 1 s timeout set before the activity is built, so the 2 s idled below crosses it.
		KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java)[UserPreferences.screensaverInAppTimeout] = 1_000L
		// The window is given focus after setup, as a focused TV window would have, before keys
		// are sent to it.
		Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).use { controller ->
			val activity = controller.get()
			// The provider is scoped to the activity, so this is the activity's own tracker, whose
			// visible flag is the screensaver's state.
			val tracker = ViewModelProvider(activity)[InteractionTrackerViewModel::class.java]
			// Idling by a duration moves the looper clock 2 s forward, so the show scheduled after
			// 1 s runs.
			ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
			assertTrue(tracker.visible.value)
			// Any key counts as interaction; this D-pad press must hide the screensaver.
			activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
			ShadowLooper.idleMainLooper()
			assertFalse(tracker.visible.value)
		}
		ShadowLooper.idleMainLooper()
	}

	/**
	 * Sends a down and then an up event marked as D-pad input through the view root, so they take
	 * the window's input path rather than going to one view.
	 */
	private fun MainActivity.press(key: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
		.forEach { window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(it, key).apply { source = android.view.InputDevice.SOURCE_DPAD }) }

	@Test
	fun dpadLeftFromTheRowsReachesTheSideNavigation() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).use { controller ->
			val activity = controller.get()
			val nav = activity.findViewById<View>(R.id.chylo_nav)!!
			// The first leanback row with bound cards; compose.waitForIdle inside the wait lets
			// Compose catch up while waitFor advances the looper.
			val firstRow = waitFor { compose.waitForIdle(); activity.findViewById<HorizontalGridView>(androidx.leanback.R.id.row_content)?.takeIf { it.childCount > 0 } }
			// Focus starts on the first poster so the down press has a known origin.
			firstRow.getChildAt(0).requestFocus()
			// Down to the next row's first poster, which the open navigation covers.
			activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
			// Whatever holds focus once the first row has lost it is the next row's card; it is
			// kept so the check after Right can compare against it.
			val card = waitFor { compose.waitForIdle(); activity.window.decorView.findFocus()?.takeIf { !firstRow.hasFocus() } }
			activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
			// The navigation holds focus and opens to show its labels (the compose clock moves the opening on).
			waitFor { compose.waitForIdle(); nav.takeIf { it.hasFocus() && it.width > 200 * it.resources.displayMetrics.density } }
			// Right from the open navigation must give focus back to the same card it came from.
			activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
			waitFor { compose.waitForIdle(); card.takeIf { it.hasFocus() } }
		}
		ShadowLooper.idleMainLooper()
	}

	/** Home, navigation and search by the remote alone: from the home's first card Left reaches the navigation and the centre key opens the card; a search's results take the focus from its box. */
	@Test
	fun remoteReachesTheNavigationACardAndTheSearchResults() = SignedIn("Ana", "secret").use {
		// Robolectric moves its clock on a frame for each frame asked for: while a screen's loading animations run, minutes pass,
		// and the in-app screensaver would take the first key.
		KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java)[UserPreferences.screensaverInAppEnabled] = false
		// TV mode and non-touch mode are set before the activity is built, so it starts with D-pad
		// focus.
		tv(ApplicationProvider.getApplicationContext())
		// With no compose rule here, idle and press draw frames themselves to get Compose laid
		// out.
		Robolectric.buildActivity(MainActivity::class.java).setup().also { it.windowFocusChanged(true) }.use { controller ->
			val activity = controller.get()
			// Waits until the first row itself holds focus, which shows the home gave initial
			// focus to its content.
			val firstRow = waitFor { idle(activity); activity.findViewById<HorizontalGridView>(androidx.leanback.R.id.row_content)?.takeIf { it.hasFocus() } }
			// Following the focused children down ends on the first card.
			val card = focused(activity)!!
			press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
			assertTrue(activity.findViewById<View>(R.id.chylo_nav)!!.hasFocus())
			press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
			// The card's parent sits at adapter position 0, so Right returned focus to the first
			// poster, not just any card.
			assertTrue(card.isFocused && firstRow.getChildAdapterPosition(card.parent as View) == 0)
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			waitFor { idle(activity); activity.screen() as? FullDetailsFragment }

			// Opens search straight through the navigation repository instead of through the side
			// navigation.
			KoinJavaComponent.get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.search(), true)
			val search = waitFor { idle(activity); activity.screen() as? SearchFragment }
			// What the keyboard types, then the search key.
			val box = waitFor { idle(activity); nodes(activity).firstOrNull { SemanticsActions.SetText in it.config } }
			// Drives the text field through its semantics actions: focus, set the query, then the
			// IME action that submits it.
			box.config[SemanticsActions.RequestFocus].action!!()
			box.config[SemanticsActions.SetText].action!!(AnnotatedString("the"))
			box.config[SemanticsActions.OnImeAction].action!!()
			// Exactly two cards in the results grid is the count this query must give and marks
			// the search as done.
			waitFor { idle(activity); search.results.horizontalGrid.takeIf { it.childCount == 2 } }
			// Down from the box must land in the results grid.
			press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
			assertTrue(search.results.horizontalGrid.hasFocus())
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			waitFor { idle(activity); activity.screen() as? FullDetailsFragment }
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun backAsksBeforeQuitting() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			// Back on the first screen shows the quit dialog instead of finishing.
			activity.onBackPressedDispatcher.onBackPressed()
			val ask = ShadowAlertDialog.getLatestAlertDialog()
			assertEquals("Quit Chylo?", shadowOf(ask).message)
			// The negative button dismisses the dialog and leaves the activity running.
			ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
			ShadowLooper.idleMainLooper()
			assertFalse(ask.isShowing)
			assertFalse(activity.isFinishing)

			// A second back shows a new dialog, so the latest dialog is read again.
			activity.onBackPressedDispatcher.onBackPressed()
			val again = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
			assertEquals("Quit", again.getButton(DialogInterface.BUTTON_POSITIVE).text)
			// Confirming with Quit is what finishes the activity.
			again.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			ShadowLooper.idleMainLooper()
			assertTrue(activity.isFinishing)
		}
		ShadowLooper.idleMainLooper()
	}
}
