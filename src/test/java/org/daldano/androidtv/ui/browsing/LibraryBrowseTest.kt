/*
 * Drives MainActivity through a signed-in session against fixed catalogue data: the movie
 * library's rows and their order, its Genres, Suggestions and A-Z views, the show library, and
 * search by typed text and by voice. Screens are reached by clicking Compose nodes, then the
 * fragment in R.id.content_view is polled with waitFor until it has the expected type. rows() and
 * names() read what the leanback adapters hold rather than what is drawn: rows() waits for the
 * expected number of ListRows, none of them empty, and maps each header name to its items' names,
 * while names() binds one view holder per index to read each card's title.
 */
package org.daldano.androidtv.ui.browsing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.card.LegacyImageCardView
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** A movie library's rows and pills from the stand-in's data, a show library without a row that finds nothing; search, typed or spoken, lists the items whose names match. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LibraryBrowseTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	/**
	 * May be null or a different fragment until navigation settles, which is why each use below
	 * casts it inside waitFor.
	 */
	private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.content_view)

	/** The titles of the rows, once [count] rows have all loaded their cards, and the names of each row's cards. */
	private fun EnhancedBrowseFragment.rows(count: Int): Map<String, List<String?>> = waitFor {
		val rows = (0 until rowsAdapter.size()).map { rowsAdapter.get(it) as ListRow }
		// Yields null, so waitFor keeps polling, until the row count matches and no row is empty;
		// a row with no cards yet counts as not loaded.
		rows.takeIf { it.size == count && it.all { row -> row.adapter.size() > 0 } }
	}.associate { row -> row.headerItem.name to (0 until row.adapter.size()).map { (row.adapter.get(it) as BaseRowItem).baseItem!!.name } }

	/** The card titles that a grid shows, once it has [count] cards. */
	private fun names(grid: HorizontalGridView, count: Int) = waitFor { (grid.adapter as? ItemBridgeAdapter)?.takeIf { it.itemCount == count } }.let { adapter ->
		(0 until count).map { index ->
			val holder = adapter.createViewHolder(grid, adapter.getItemViewType(index))
			// Binding each holder by hand fills the card's views without the grid having to lay
			// them out.
			adapter.bindViewHolder(holder, index)
			(holder.itemView as LegacyImageCardView).binding.title.text.toString()
		}
	}

	@Test
	fun libraryRowsAndPills() = SignedIn("Ana", "secret").use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			// Waits up to 10 seconds for a node described as Movies to appear before clicking it.
			compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Movies")).fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithContentDescription("Movies").performClick()
			// Eleven rows: five fixed ones, then six genre rows.
			val library = waitFor { activity.screen() as? EnhancedBrowseFragment }.rows(11)
			// Ana played Night Circuit and The Quiet Orchard; the library's six genres follow, in random order.
			assertEquals(
				listOf("Latest", "Top 10 films", "Because you watched Night Circuit", "Because you watched The Quiet Orchard", "Top rated"),
				library.keys.take(5),
			)
			// The genre rows come in no fixed order, so they are compared as a set.
			assertEquals(setOf("Action", "Comedy", "Drama", "Family", "Science Fiction", "Thriller").map { "$it movies" }.toSet(), library.keys.drop(5).toSet())
			assertEquals(listOf("Comet Season", "Night Circuit", "Salt and Stone", "Harbor Lights"), library["Top 10 films"])
			assertEquals(listOf("Comet Season", "Night Circuit", "Salt and Stone", "Harbor Lights", "The Quiet Orchard", "Paper Kites"), library["Latest"])
			assertEquals(listOf("The Quiet Orchard", "Harbor Lights", "Salt and Stone", "Comet Season", "Night Circuit", "Paper Kites"), library["Top rated"])

			compose.onNodeWithText("Genres").performClick()
			val genres = waitFor { activity.screen() as? EnhancedBrowseFragment }.rows(6)
			// Compared as a set, since the order inside a genre row is not checked.
			assertEquals(setOf("Harbor Lights", "The Quiet Orchard"), genres["Drama movies"]!!.toSet())
			// Back returns to the library screen before the next pill is clicked.
			activity.onBackPressedDispatcher.onBackPressed()

			compose.onNodeWithText("Suggestions").performClick()
			// This view has two rows; only the one for Night Circuit is checked.
			assertEquals(setOf("Comet Season", "Salt and Stone"), waitFor { activity.screen() as? EnhancedBrowseFragment }.rows(2)["Because you watched Night Circuit"]!!.toSet())
			activity.onBackPressedDispatcher.onBackPressed()

			compose.onNodeWithText("A-Z").performClick()
			val grid = waitFor { activity.screen() as? BrowseGridFragment }
			assertEquals(listOf("Comet Season", "Harbor Lights", "Night Circuit", "Paper Kites", "Salt and Stone", "The Quiet Orchard"), names(grid.grid.horizontalGrid, 6))
			// Clicks the toolbar's fourth child; afterwards the grid holds only Comet Season.
			grid.view!!.findViewById<android.view.ViewGroup>(R.id.toolBar)!!.getChildAt(3).performClick()
			assertEquals(listOf("Comet Season"), names(grid.grid.horizontalGrid, 1))

			// Ana watched Station Eleven Road, but no other show shares a genre with it: its "Because you watched" row is left out.
			compose.onNodeWithContentDescription("Shows").performClick()
			// Six rows with the Because you watched row left out; unlike the movie library, Top
			// rated comes before Latest.
			val shows = waitFor { activity.screen() as? EnhancedBrowseFragment }.rows(6)
			assertEquals(listOf("Top rated", "Latest"), shows.keys.take(2))
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun searchListsTheMatchingItems() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Search")).fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithContentDescription("Search").performClick()
			val search = waitFor { activity.screen() as? SearchFragment }
			// The only node that accepts text input is the search box.
			val box = compose.onNode(hasSetTextAction())
			box.performTextInput("the")
			box.performImeAction()
			// The lowercase "the" matches both titles that start with "The".
			assertEquals(listOf("The Diner", "The Quiet Orchard"), names(search.results.horizontalGrid, 2))
			// A blank query leaves an empty result grid, waited for as zero items.
			box.performTextReplacement(" ")
			box.performImeAction()
			assertEquals(emptyList<String>(), names(search.results.horizontalGrid, 0))
			// Voice: a recognizer is needed, then the microphone (refused here); once allowed, the heard words are searched
			val voice = compose.onNode(hasText("Search") and hasClickAction())
			voice.performClick()
			// With no recognition service installed, the click only shows the unavailable toast.
			assertEquals(activity.getString(R.string.speech_error_unavailable), ShadowToast.getTextOfLatestToast())
			// Registers a service for RecognitionService's intent so that a recognizer counts as
			// available.
			shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
				ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "speech.Recognizer" } })
			voice.performClick()
			// The permission request made by the click, answered with a denial below.
			val asked = shadowOf(activity).lastRequestedPermission
			activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
			assertEquals(activity.getString(R.string.speech_error_no_permission), ShadowToast.getTextOfLatestToast())
			// Once the permission is granted, the next click starts recognition without asking
			// again.
			shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
			voice.performClick()
			shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
				.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("orchard", "orchids")) })
			assertEquals(listOf("The Quiet Orchard"), names(search.results.horizontalGrid, 1))
		}
		// Runs the main-looper tasks still pending before the session is closed.
		ShadowLooper.idleMainLooper()
	}
}
