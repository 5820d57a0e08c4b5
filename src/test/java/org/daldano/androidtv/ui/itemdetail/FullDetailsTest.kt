/*
 * Opens the details of a Top 10 card on a signed-in user's home screen, then checks the detail
 * texts, the info row, the buttons and what they start. The details helper waits for the home
 * rows, then the Top 10 row, then the named card, each in its own wait. It clicks the card through
 * the home fragment's click listener and waits for a non-empty title before running the check. The
 * info row is a Compose view read through its semantics tree; runUntil advances both the looper
 * and the compose clock because its media badges arrive from the server later. Playback is checked
 * through the player fragment's arguments or through what the server reports as playing.
 */
package org.daldano.androidtv.ui.itemdetail

import android.content.DialogInterface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.leanback.widget.ListRow
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.composable.inforow.BaseItemInfoRowView
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.home.HomeRowsFragment
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** A home card opens its item's details from the server, whose buttons play, resume and record the series. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class FullDetailsTest {
	/**
	 * An empty rule: Robolectric builds the activity, and the rule supplies the clock that
	 * runUntil advances.
	 */
	@get:Rule
	val compose = createEmptyComposeRule()

	/**
	 * Every fragment, depth first, including nested child fragments, so the home rows fragment is
	 * found wherever it sits.
	 */
	private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

	/** Signs Ana in, clicks the Top 10 card named [name] on the home screen and runs [check] on its details. */
	private fun details(name: String, check: (MainActivity, FullDetailsFragment) -> Unit): Unit = SignedIn("Ana", "secret").use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			val activity = controller.get()
			// Waits for any row at all; the Top 10 row is looked up in a separate wait, which
			// reads the adapter again each time.
			val home = waitFor { activity.supportFragmentManager.all().filterIsInstance<HomeRowsFragment>().firstOrNull()?.takeIf { it.rowsAdapter.size() > 0 } }
			val top = waitFor { (0 until home.rowsAdapter.size()).map { home.rowsAdapter.get(it) as ListRow }.firstOrNull { it.headerItem.name == "Top 10" } }
			// The card object itself is needed, since the click listener takes the row item and
			// its row.
			val card = waitFor { (0 until top.adapter.size()).map { top.adapter.get(it) as BaseRowItem }.firstOrNull { it.baseItem?.name == name } }
			// Calls the home's click listener directly, with null view holders, passing the card
			// and its row as leanback would.
			home.onItemViewClickedListener.onItemClicked(null, card, null, top)
			val details = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? FullDetailsFragment }
			// A non-empty title marks the details as loaded; a check run earlier would read empty
			// views.
			waitFor { details.view?.requireViewById<TextView>(R.id.fdTitle)?.text?.takeIf { it.isNotEmpty() } }
			check(activity, details)
		}
		ShadowLooper.idleMainLooper()
	}

	/**
	 * Text of one view in the details layout; requireView fails if the fragment has no view.
	 */
	private fun FullDetailsFragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

	/** The texts that the info row draws. */
	private fun FullDetailsFragment.infoRow(): List<String> {
		// Collects Text values depth first from the unmerged tree, so each child's texts come out
		// separately.
		fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
		val row = requireView().requireViewById<BaseItemInfoRowView>(R.id.infoRow)
		// The info row's first child is the Compose root whose semantics tree is walked.
		return texts((row.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
	}

	/**
	 * Every child of the button row is cast to Button; a child of another type fails the cast.
	 */
	private fun FullDetailsFragment.buttons() = requireView().requireViewById<LinearLayout>(R.id.fdButtonRow).children.map { it as Button }.toList()

	@Test
	fun movieCardOpensItsDetailsAndResumes() = details("Night Circuit") { activity, details ->
		assertEquals("Action / Thriller", details.text(R.id.fdGenreRow))
		assertEquals("A courier races across a city that never sleeps.", details.text(R.id.fdSummaryText))
		// The three labelled facts read pairwise, title then value: premiere year, runtime and
		// rating.
		assertEquals(listOf("Premiered", "2022", "Runtime", "1 h 57 min", "Rating", "6.9"),
			listOf(R.id.infoTitle1, R.id.infoValue1, R.id.infoTitle2, R.id.infoValue2, R.id.infoTitle3, R.id.infoValue3).map { details.text(it) })
		// The info row: the item's facts, then its media source's badges once the server names the source.
		val row = compose.runUntil { details.infoRow().takeIf { "WAV" in it } }
		// row.toString() is the failure message, so a miss lists everything that was drawn.
		assertTrue(row.toString(), row.containsAll(listOf("2022", "PG-13", "1 h 57 min", "Ends", "★", "6.9", "WAV", "▶")))
		// Ana stopped it 20 minutes in: resume starts there, and the player gets the item.
		assertEquals(listOf("Resume from 20 min", "Play"), details.buttons().map { it.text.toString() })
		// Index 0 is the resume button, per the order just asserted.
		details.buttons()[0].performClick()
		val player = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? CustomPlaybackOverlayFragment }
		// 20 minutes is 20 × 60 × 1000 = 1,200,000 ms, so the resume position reaches the player
		// in milliseconds.
		assertEquals(1_200_000L, player.requireArguments().getLong(CustomPlaybackOverlayFragment.POSITION))
		assertEquals("c1000000-0000-4000-8000-000000000002", player.requireArguments().getString(CustomPlaybackOverlayFragment.ITEM_ID))
	}

	@Test
	fun seriesPlaysItsNextEpisodeAndRecordingShowsAndCancelsTheServersTimer() = details("Station Eleven Road") { activity, details ->
		// Ana saw Snowfall: Play plays her next up, The Diner; back on the details, the recording button shows again.
		waitFor { details.buttons().getOrNull(1) }
		details.buttons()[0].performClick()
		// runUntil moves both clocks until the playback session reaches the server and playing()
		// names the episode.
		assertEquals("The Diner", compose.runUntil { playing() })
		// Back from the player returns to the same details fragment, which rebuilds its view.
		activity.onBackPressedDispatcher.onBackPressed()
		// Waits for the view to exist again and for its second button to be rebuilt.
		val record = waitFor { details.view?.let { details.buttons().getOrNull(1) } }
		assertEquals(listOf("Play", "Cancel series recording"), details.buttons().map { it.text.toString() })
		record.performClick()
		// Confirming the dialog cancels the timer, after which the same button's label changes
		// back to Record series.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		assertEquals("Record series", waitFor { record.text.toString().takeIf { it == "Record series" } })
	}
}
