/*
 * Launches a photo through the app's item launcher inside a signed-in server session, waits in
 * Compose until its title shows, then clicks the next control and waits for another title from the
 * same album. Each wait polls through runUntil because the photo and its album load
 * asynchronously.
 */
package org.daldano.androidtv.ui.player.photo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.daldano.androidtv.ui.browsing.MainActivity
import org.daldano.androidtv.ui.browsing.SignedIn
import org.daldano.androidtv.ui.browsing.runUntil
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** Opening a photo shows it full screen with its controls; "next" moves on within its album. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PhotoPlayerTest {
	@get:Rule
	val compose = createEmptyComposeRule()

	/**
	 * Yields null rather than false when no node matches, because runUntil, as its other callers
	 * here use it, keeps polling while its block returns null.
	 */
	private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it }

	@Test
	fun nextMovesToTheAlbumsNextPhoto() {
		SignedIn().use {
			Robolectric.buildActivity(MainActivity::class.java).setup().use {
				// Only the id, name and kind are set on this object, so the album's next photo has
				// to come from the server rather than from the object itself.
				val photo = BaseItemDto(UUID.fromString("a5000000-0000-4000-8000-000000000001"), "Dawn Harbor", BaseItemKind.PHOTO)
				get<ItemLauncher>(ItemLauncher::class.java).launch(photo, get(NavigationRepository::class.java))
				compose.runUntil { shown("Dawn Harbor") }
				compose.onNodeWithText("Previous").assertExists()
				compose.onNodeWithText("Next").performClick()
				compose.runUntil { shown("Gull on a Post") }
			}
		}
	}
}
