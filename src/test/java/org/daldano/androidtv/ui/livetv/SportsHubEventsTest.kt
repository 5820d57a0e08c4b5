package org.daldano.androidtv.ui.livetv

import kotlinx.coroutines.runBlocking
import mediaserver.MediaServer
import org.daldano.sdk.api.client.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hub's events with their feeds and players, and the channels' health, as the live TV screen loads them. */
@RunWith(RobolectricTestRunner::class)
class SportsHubEventsTest {
	private val server = MediaServer(port = 0).start()

	@After
	fun stop() = server.stop()

	@Test
	fun eventsFeedsAndHealthLoadFromTheServer() = runBlocking {
		val api = ApiClient(server.baseUrl)
		val events = fetchFoundHubEvents(api)!!
		// The match airing now comes before the later card event.
		assertEquals(listOf("h1", "h2"), events.map { it.id })
		val match = events[0]
		assertTrue(match.live)
		assertEquals("Lions vs Tigers", match.name)
		assertEquals(listOf("en", "es"), match.langs)
		assertEquals("e1000000-0000-4000-8000-000000000002", match.feeds[0].id)
		assertEquals("Reyes", match.players[0].surname)
		val card = events[1]
		assertTrue(card.isCard && !card.live && card.score == null)
		assertEquals("Open Tour: semi-final", card.name)
		assertEquals(mapOf("1" to "ok", "2" to "ok", "3" to "down", "10" to "ok"), fetchHealthFor(api))
		// No host, no events.
		assertEquals(null, fetchFoundHubEvents(ApiClient()))
	}
}
