/*
 * Opens the main activity on the user-preferences destination and drives its options fragments as
 * a remote would: it finds a preference by title anywhere in the tree, clicks it, and picks
 * entries in the list dialog that follows. The main looper is drained after each click so that
 * fragment transactions and writes finish before values are read back. Values are read through
 * UserPreferences, the default shared preferences, the server's display preferences or the server
 * repository.
 */
package org.daldano.androidtv.ui.preference

import android.app.AlertDialog
import android.view.KeyEvent
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.constant.ZoomMode
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.navigation.ActivityDestinations
import org.daldano.androidtv.ui.playback.segment.MediaSegmentAction
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.screen.PlaybackPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.UserPreferencesScreen
import org.daldano.sdk.model.api.MediaSegmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.waitFor
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.displayPreferencesApi
import org.daldano.sdk.api.client.extensions.userViewsApi
import org.koin.java.KoinJavaComponent.get
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.androidtv.auth.store.AuthenticationPreferences
import org.daldano.androidtv.preference.constant.AuthUserSort
import preferences.UserPreferences

/** The settings that the preference screens change are stored and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PreferencesTest {
	/**
	 * The cast has no safe call, so it throws while the content slot holds another fragment;
	 * callers that may run mid-transition wrap it in runCatching.
	 */
	private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.content_view) as OptionsFragment

	/**
	 * Searches depth-first in display order and returns the first leaf with the title; a group is
	 * never returned, even when its title matches. firstNotNullOf throws when nothing matches, and
	 * the nested runCatching turns a miss inside one group into null so the search goes on to the
	 * next sibling.
	 */
	private fun PreferenceGroup.find(title: String): Preference = (0 until preferenceCount).map(::getPreference).firstNotNullOf {
		if (it.title == title && it !is PreferenceGroup) it else (it as? PreferenceGroup)?.let { group -> runCatching { group.find(title) }.getOrNull() }
	}

	/**
	 * Expects the click to open a list dialog that ShadowAlertDialog records as the latest. The
	 * entry's index is found by comparing each list item with the text, so an unknown entry throws
	 * from first.
	 */
	private fun MainActivity.choose(title: String, entry: String) {
		screen().preferenceScreen.find(title).performClick()
		val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
		dialog.listView.performItemClick(null, (0 until dialog.listView.count).first { dialog.listView.getItemAtPosition(it) == entry }, 0)
		ShadowLooper.idleMainLooper()
	}

	private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

	/**
	 * Polls until the titled preference exists, because the previous screen may still be in place,
	 * then drains the looper so the newly opened screen is installed.
	 */
	private fun MainActivity.open(title: String) {
		waitFor { runCatching { screen().preferenceScreen.find(title) }.getOrNull() }.performClick()
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun eachLinkOpensItsScreen() {
		Robolectric.buildActivity(MainActivity::class.java, ActivityDestinations.userPreferences(context)).setup().use { controller ->
			val activity = controller.get()
			// Each link is opened, checked by its screen's title and left with back before the
			// next link, so every lookup starts from the top screen.
			val links = listOf("Sign-in", "Customization", "Home screen", "Libraries", "Playback", "Advanced playback", "Crash reports", "Developer options", "Licences")
			for (link in links) {
				activity.open(link)
				assertEquals(link, activity.screen().preferenceScreen.title)
				activity.onBackPressedDispatcher.onBackPressed()
				ShadowLooper.idleMainLooper()
			}
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun pressedKeyBecomesTheShortcut() {
		Robolectric.buildActivity(MainActivity::class.java, ActivityDestinations.userPreferences(context)).setup().use { controller ->
			val activity = controller.get()
			activity.open("Customization")
			activity.screen().preferenceScreen.find("Audio track key").performClick()
			val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
			// Only an up event is sent, and the shortcut is read from a fresh UserPreferences, so
			// the dialog has to store the key on key up.
			dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Y))
			ShadowLooper.idleMainLooper()
			assertEquals(KeyEvent.KEYCODE_BUTTON_Y, UserPreferences(context)[UserPreferences.shortcutAudioTrack])
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun playbackSettingsAreStored() {
		Robolectric.buildActivity(MainActivity::class.java, ActivityDestinations.userPreferences(context)).setup().use { controller ->
			val activity = controller.get()
			activity.open("Playback")
			assertTrue(activity.screen() is PlaybackPreferencesScreen)

			// A click toggles this preference, so the assertion below holds only if FFmpeg
			// decoders start off.
			activity.screen().preferenceScreen.find("Prefer FFmpeg decoders").performClick()
			activity.choose("Zoom", "Stretch")
			activity.choose("Intros", "Skip")

			val stored = UserPreferences(context)
			assertTrue(stored[UserPreferences.preferExoPlayerFfmpeg])
			assertEquals(ZoomMode.STRETCH, stored[UserPreferences.playerZoomMode])
			// Checks that the raw preference holds the enum's lowercase name.
			assertEquals("stretch", PreferenceManager.getDefaultSharedPreferences(context).getString("player_zoom_mode", null))
			// Each segment type keeps its own action.
			assertEquals(
				mapOf(MediaSegmentType.INTRO to MediaSegmentAction.SKIP, MediaSegmentType.OUTRO to MediaSegmentAction.ASK_TO_SKIP),
				PlaybackPreferencesScreen.segmentActions(stored),
			)
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun libraryDisplayPreferenceReachesTheServer() = SignedIn().use {
		val api = get<ApiClient>(ApiClient::class.java)
		val movies = runBlocking { api.userViewsApi.getUserViews().content.items }.first { it.name == "Movies" }
		Robolectric.buildActivity(MainActivity::class.java, ActivityDestinations.userPreferences(context)).setup().use { controller ->
			val activity = controller.get()
			activity.open("Libraries")
			activity.open("Movies")
			waitFor { runCatching { activity.screen().preferenceScreen.find("Image size") }.getOrNull() }
			activity.choose("Image size", "Large")
			// Polls the server's display preferences for this library until PosterSize reads
			// LARGE, because the change reaches the server asynchronously.
			waitFor { runBlocking { api.displayPreferencesApi.getDisplayPreferences(movies.id.toString(), "chylo").content.customPrefs["PosterSize"] }?.takeIf { it == "LARGE" } }
		}
		ShadowLooper.idleMainLooper()
	}

	@Test
	fun serverUsersFollowTheChosenOrder() = SignedIn().use {
		val repository = get<ServerRepository>(ServerRepository::class.java)
		val server = repository.storedServers.value.single()
		fun names() = runBlocking { repository.getServerUsers(server) }.map { it.name }
		// Ben signed in last, so he leads by last use.
		assertEquals(listOf("Ben", "Ana"), names())
		// The new sort order applies on the next repository call, with nothing restarted.
		get<AuthenticationPreferences>(AuthenticationPreferences::class.java)[AuthenticationPreferences.sortBy] = AuthUserSort.ALPHABETICAL
		assertEquals(listOf("Ana", "Ben"), names())
	}
}
