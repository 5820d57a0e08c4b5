package org.daldano.androidtv.ui.livetv

import android.view.KeyEvent
import android.view.View
import app.livetv.lambdas.LiveTvBooleanAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.model.api.BaseItemDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The live TV screen's groups with their counts, a group's bouquets and what is on now, the refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LiveTvScreenTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	/** The cache lives as long as the process: each test starts without loaded groups or favourites. */
	@Before
	fun forgetGroups() {
		LiveCache.INSTANCE.groups.clear()
		LiveCache.INSTANCE.favorites = emptyList()
	}

	private fun shows(text: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

	@Test
	fun groupsBouquetsProgramsAndRefresh() = SignedIn().use {
		Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
			compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Live TV").fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithContentDescription("Live TV").performClick()
			// The stand-in's groups with their counts; Ben's two favourite channels lead, in number order.
			for (group in listOf("Favorites", "News and Kids", "Sports", "Other channels")) shows(group)
			val cards = compose.onAllNodes(hasClickAction() and hasText(" channels", substring = true)).fetchSemanticsNodes()
			assertEquals(
				listOf("Favorites, 2 channels", "News and Kids, 2 channels", "Sports, 1 channels", "Other channels, 1 channels"),
				cards.map { it.config[SemanticsProperties.Text].joinToString() },
			)
			assertEquals(listOf("2", "10"), LiveCache.INSTANCE.favorites.map { it.channelNumber })

			// Another client marks a third channel favourite: the next refresh, a minute on, counts it.
			runBlocking { get<ApiClient>(ApiClient::class.java).request("POST", "/UserFavoriteItems/e1000000-0000-4000-8000-000000000003") }
			compose.mainClock.advanceTimeBy(61_000)
			shows("3 channels")

			// A group opens on its bouquets, first plain, then with what is on now.
			compose.onNode(hasClickAction() and hasText("News and Kids")).performClick()
			shows("Kids")
			shows("News 24")
			shows("Morning Report")
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun aGroupLoadedAfterTheUserSwitchedIsDropped() = SignedIn().use {
		val api = get<ApiClient>(ApiClient::class.java)
		val news = LiveGroup("news", "News and Kids", null, null, listOf(Pair("News", 1..1)), 1, null, false)
		val shown = listOf(Bouquet("Sports", emptyList()))
		val bouquets = mutableStateOf<List<Bouquet>?>(shown)
		val stale = mutableStateOf(true)
		// The user has gone on to the sports group while the news group loads.
		val open = mutableStateOf<LiveGroup?>(LiveGroup("sports", "Sports", null, null, emptyList(), 1, null, false))
		runBlocking {
			openGroupNow(
				news, null, mutableStateOf(emptyList<BaseItemDto>()), bouquets, stale, api, open, mutableStateOf(emptyMap()),
				mutableStateOf(false), FocusRequester(), BooleanArray(1), View(ApplicationProvider.getApplicationContext()), BooleanArray(1),
			)
		}
		assertEquals(shown, bouquets.value)
		assertTrue(LiveCache.INSTANCE.groups["news"] == null)
		// Opened and still open, the same load lands.
		open.value = news
		runBlocking {
			openGroupNow(
				news, shown, mutableStateOf(emptyList<BaseItemDto>()), bouquets, stale, api, open, mutableStateOf(emptyMap()),
				mutableStateOf(false), FocusRequester(), BooleanArray(1), View(ApplicationProvider.getApplicationContext()), BooleanArray(1),
			)
		}
		assertEquals(listOf("News 24"), bouquets.value!!.single().channels.map { it.name })
		assertEquals("Morning Report", bouquets.value!!.single().channels.single().currentProgram?.name)
	}

	@Test
	fun aKeyHeldDownHoldsTheDefaultFocusBack() {
		val holding = BooleanArray(1)
		val view = View(ApplicationProvider.getApplicationContext())
		var requests = 0
		LiveTvBooleanAction(holding, 2).invoke(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
		focusOn(holding, view, BooleanArray(1)) { requests++ }
		assertEquals(0, requests)
		LiveTvBooleanAction(holding, 2).invoke(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN))
		focusOn(holding, view, BooleanArray(1)) { requests++ }
		// The request waits for the view to lay out what it shows.
		assertEquals(0, requests)
		view.layout(0, 0, 1, 1)
		assertEquals(1, requests)
	}
}
