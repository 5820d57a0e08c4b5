/*
 * Walks the live TV guide with a signed-in user. It opens the guide with the guide key from the
 * live TV screen and reads its channel and program views. It applies a genre filter and a display
 * option from their preference screens, then tunes from a program. After each screen change the
 * test waits for the fragment in the content container. The helpers read texts out of plain view
 * groups and flatten nested preference groups to find a preference by title.
 */
package org.daldano.androidtv.ui.livetv

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.view.children
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceGroup
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The guide, reached from the live TV screen, lists the stand-in's channels and programs; a filter set in its filters screen narrows them, and it reads its options screen's; a program tunes to its channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class GuideTest {
	/**
	 * Its waitUntil is used to wait for the Compose live TV screen to show a genre.
	 */
	@get:Rule
	val compose = createEmptyComposeRule()

	/**
	 * Each child is a TextView or a group whose first child is one; any other layout fails the
	 * cast.
	 */
	private fun ViewGroup.texts() = children.map { view -> (view as? TextView ?: (view as ViewGroup).getChildAt(0) as TextView).text.toString() }.toList()

	private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

	/**
	 * Flattens nested groups so a preference is found by title at any depth; the groups themselves
	 * are left out.
	 */
	private fun PreferenceGroup.all(): List<androidx.preference.Preference> =
		(0 until preferenceCount).map(::getPreference).flatMap { if (it is PreferenceGroup) it.all() else listOf(it) }

	@Test
	fun listsChannelsAndProgramsAndAFilterNarrowsThem() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			// Navigates straight to live TV; the guide is then opened from there with its key.
			get<NavigationRepository>(NavigationRepository::class.java).navigate(Destinations.chyloLiveTv, true)
			compose.waitUntil(60_000) { compose.onAllNodesWithText("Sports").fetchSemanticsNodes().isNotEmpty() }
			// Only a key down is sent, straight to the activity's dispatchKeyEvent.
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GUIDE))
			val guide = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? LiveTvGuideFragment }
			val channels = guide.requireView().find<ViewGroup>(R.id.channels)
			val rows = guide.requireView().find<ViewGroup>(R.id.programRows)
			// Four channel views mark the guide as filled.
			waitFor { channels.takeIf { it.childCount == 4 } }
			// In number order, Ben's favourites marked; each channel's programs with their genres.
			assertEquals(listOf("1 News 24", "2 Sports One ♥", "3 Kids Club", "10 Film Ten ♥"), channels.texts())
			// One list per channel in channel order; each label is title and genre on two lines,
			// and channel 10 airs nothing, so its list is empty.
			assertEquals(
				listOf(listOf("Morning Report\nNews", "World Today\nNews"), listOf("Match Day Live\nSports"), listOf("Puppet Hour\nKids"), emptyList()),
				rows.children.map { (it as ViewGroup).texts() }.toList(),
			)

			guide.requireView().find<View>(R.id.filterButton).performClick()
			val filters = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? GuideFiltersScreen }
			// Ticking Sports sets the filter; back returns to the guide, which shows the narrowed
			// list.
			waitFor { filters.preferenceScreen?.all()?.firstOrNull { it.title == "Sports" } as? CheckBoxPreference }.performClick()
			activity.onBackPressedDispatcher.onBackPressed()
			val narrowed = waitFor { (activity.supportFragmentManager.findFragmentById(R.id.content_view) as? LiveTvGuideFragment)?.view }
			// One channel is left, since only Sports One airs a Sports program.
			waitFor { narrowed.find<ViewGroup>(R.id.channels).takeIf { it.childCount == 1 } }
			assertEquals(listOf("2 Sports One ♥"), narrowed.find<ViewGroup>(R.id.channels).texts())
			assertEquals("Filtered: Sports", narrowed.find<TextView>(R.id.filterStatus).text.toString())

			// Without genre and favourite marks, as the options screen sets.
			narrowed.find<View>(R.id.optionsButton).performClick()
			val options = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? GuideOptionsScreen }
			// Unticking this option removes the heart marks, as the plain channel label below
			// shows.
			waitFor { options.preferenceScreen?.all()?.firstOrNull { it.title == "Show genres and favourites" } as? CheckBoxPreference }.performClick()
			activity.onBackPressedDispatcher.onBackPressed()
			val plain = waitFor { (activity.supportFragmentManager.findFragmentById(R.id.content_view) as? LiveTvGuideFragment)?.view }
			assertEquals(listOf("2 Sports One"), waitFor { plain.find<ViewGroup>(R.id.channels).texts().takeIf { it.size == 1 } })

			// A program's options tune to the channel that airs it.
			(plain.find<ViewGroup>(R.id.programRows).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
			// The first item of the program's options dialog tunes to its channel.
			shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
			// playing() asks the server, so this passes only once playback has been reported
			// there.
			assertEquals("Sports One", waitFor { playing() })
		}
		ShadowLooper.idleMainLooper()
	}
}
