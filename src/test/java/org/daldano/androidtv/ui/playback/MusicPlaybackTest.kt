package org.daldano.androidtv.ui.playback

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.leanback.widget.ListRow
import androidx.test.core.app.ApplicationProvider
import app.mediasession.PlaybackSession
import app.preference.binding.DispatchAdapter
import app.player.AudioPlayer
import app.queue.MediaItemSpec
import app.service.PlaybackManager
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.ItemListView
import org.daldano.androidtv.ui.browsing.EnhancedBrowseFragment
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.playing
import org.daldano.androidtv.ui.browsing.press
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.browsing.tv
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.androidtv.ui.itemdetail.ItemListFragment
import org.daldano.androidtv.ui.itemhandling.BaseRowItem
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi
import org.daldano.sdk.api.client.extensions.sessionApi
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import session.ClientInfo
import session.CustomCommand
import session.LegacySessionStub
import session.SessionImpl
import session.WrappedPlayer
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The side navigation's Music entry reaches an album, which lists its tracks; playing them posts the media notification,
 * which follows the queue and the media controls, and the server's session names the track; the now-playing screen shows the
 * track's lyrics, position and time left; the album's end and switching user end playback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MusicPlaybackTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	/** The color that the shown text [text] is drawn in. */
	private fun color(text: String) = mutableListOf<TextLayoutResult>()
		.also { compose.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color

	@Test
	fun albumTracksPlayWithTheMediaNotification() = SignedIn("Ana", "secret").use {
		tv(ApplicationProvider.getApplicationContext())
		Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).use { controller ->
			val activity = controller.get()
			// The side navigation's Music entry: the library's Latest row lists its album, which the remote opens.
			compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Music").fetchSemanticsNodes().isNotEmpty() }
			compose.onNodeWithContentDescription("Music").performClick()
			val library = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? EnhancedBrowseFragment }
			val latest = waitFor { (library.rowsAdapter.takeIf { it.size() > 0 }?.get(0) as? ListRow)?.takeIf { it.adapter.size() > 0 } }
			assertEquals("Latest" to "Low Tide", latest.headerItem.name to (latest.adapter.get(0) as BaseRowItem).baseItem?.name)
			press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			val list = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? ItemListFragment }
			val songs = waitFor { list.view?.findViewById<ItemListView>(R.id.songs)?.takeIf { it.childCount > 0 } }
			assertEquals(listOf("1  Shoreline  Mara Vell", "2  Harbor Bells  Mara Vell", "3  Driftwood  Mara Vell"), songs.children.map { (it as TextView).text.toString() }.toList())

			// From Play all down to the first track: each track that ends moves the queue on, and the album's end ends playback:
			// its last track counts as played, the server has no session left, and the notification goes.
			press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
			press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
			val api = get<ApiClient>(ApiClient::class.java)
			val driftwood = "a3000000-0000-4000-8000-000000000003"
			fun track(id: String) = runBlocking { api.itemsApi.getItems(ids = listOf(UUID.fromString(id))).content.items.single() }
			waitFor { track(driftwood).userData?.played?.takeIf { it } }
			val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
			waitFor { notifications.allNotifications.isEmpty().takeIf { it } }
			waitFor { (playing() == null).takeIf { it } }

			// A track held in the queue (without its stream, so that it never ends) posts the media notification, and the
			// server's session names it.
			val manager = get<PlaybackManager>(PlaybackManager::class.java)
			val player = manager.player.k as AudioPlayer
			manager.queue.set(listOf(MediaItemSpec(track(driftwood), "", null)))
			fun posted() = notifications.allNotifications.singleOrNull()?.extras
				?.let { "${it.getCharSequence(NotificationCompat.EXTRA_TITLE)} / ${it.getCharSequence(NotificationCompat.EXTRA_TEXT)}" }
			assertEquals("Driftwood / Mara Vell", waitFor { posted() })
			assertEquals("Driftwood", waitFor { playing()?.takeIf { it == "Driftwood" } })

			// The now-playing bug opens the now-playing screen on the current track.
			list.requireView().requireViewById<View>(R.id.npBug).performClick()
			val nowPlaying = waitFor { activity.supportFragmentManager.findFragmentById(R.id.content_view) as? AudioNowPlayingFragment }
			waitFor { nowPlaying.view?.findViewById<TextView>(R.id.song)?.text?.takeIf { it == "Driftwood" } }
			// Its lyrics, with the line at the playback position (near the track's end) lit.
			player.seekTo(700.milliseconds)
			val lines = listOf("Salt on the window", "Wood on the tide", "Carry me home")
			val dim = Color(0xFFC4C4D0)
			assertEquals(listOf(dim, dim, Color.White), compose.runUntil { runCatching { lines.map(::color) }.getOrNull()?.takeIf { it.last() == Color.White } })
			// Back at the track's start, the first line is lit, and the track's position and time left show.
			player.seekTo(Duration.ZERO)
			assertEquals(listOf(Color.White, dim, dim), compose.runUntil { lines.map(::color).takeIf { it.first() == Color.White } })
			fun text(id: Int) = nowPlaying.requireView().requireViewById<TextView>(id).text.toString()
			assertEquals("0:00 -0:01", compose.runUntil { "${text(R.id.currentPos)} ${text(R.id.remainingTime)}".takeIf { it == "0:00 -0:01" } })

			// A track without lyrics shows none.
			manager.queue.set(listOf(MediaItemSpec(BaseItemDto(UUID.fromString("a3000000-0000-4000-8000-000000000001"), "Shoreline", BaseItemKind.AUDIO), "", null)))
			compose.runUntil { nowPlaying.view?.findViewById<TextView>(R.id.song)?.text?.takeIf { it == "Shoreline" } }
			repeat(30) { compose.mainClock.advanceTimeBy(100); ShadowLooper.idleMainLooper(); Thread.sleep(20) }
			compose.onAllNodesWithText(lines[0]).assertCountEquals(0)

			// Switching user from the side navigation's user entry ends Ana's music: no session is left, nor the notification.
			waitFor { playing()?.takeIf { it == "Shoreline" } }
			val ana = ApiClient(api.baseUrl, api.accessToken, api.clientInfo, api.deviceInfo)
			// The user entry (Ana's picture, no label while the navigation is closed) is the one that a long press also opens.
			compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)).performSemanticsAction(SemanticsActions.OnClick)
			waitFor { runBlocking { ana.sessionApi.getSessions().content }.isEmpty().takeIf { it } }
			assertEquals(0, notifications.allNotifications.size)
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun mediaControlsMoveTheQueueAndShowTheCurrentTrack() {
		val manager = PlaybackManager(ApplicationProvider.getApplicationContext(), MediaManager())
		val (first, second) = listOf("a3000000-0000-4000-8000-000000000001" to "Shoreline", "a3000000-0000-4000-8000-000000000002" to "Harbor Bells")
			.map { (id, name) -> MediaItemSpec(BaseItemDto(UUID.fromString(id), name, BaseItemKind.AUDIO), "", null) }
		val player = PlaybackSession(Looper.getMainLooper(), manager.scope, manager.commands, manager)
		manager.queue.set(listOf(first, second))
		fun title() = waitFor { player.currentMediaItem }.mediaMetadata.title.toString()
		assertEquals("Shoreline", title())
		player.seekToNext()
		assertEquals("Harbor Bells", waitFor { title().takeIf { it == "Harbor Bells" } })
		player.seekToPrevious()
		assertEquals("Shoreline", waitFor { title().takeIf { it == "Shoreline" } })
		// The same track twice in a row: the current one is the one played before, not the next.
		manager.queue.set(listOf(first, first, second), 1)
		ShadowLooper.idleMainLooper()
		assertEquals("Shoreline", title())
		// A controller's custom action through the platform session's side reaches the session, with its extras.
		val session = SessionImpl(WrappedPlayer(player))
		DispatchAdapter(LegacySessionStub(session), CustomCommand("like", Bundle.EMPTY), bundleOf("rating" to 5)).runForController(ClientInfo())
		assertEquals("like" to 5, session.customCommands.single().let { (command, extras) -> command.action to extras.getInt("rating") })
	}
}
