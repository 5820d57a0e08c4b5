/*
 * Tests two app cases under Robolectric with a landscape television configuration. The first
 * checks that the lambda dispatcher made with id 2 and a class returns the same object that Koin
 * holds for that class. The second checks that the startup activity asks only for the notification
 * permission on its first start and, once that request has been answered, does not ask again on
 * the next start.
 */
package app.dispatch

import android.Manifest
import android.content.pm.PackageManager
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.startup.StartupActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.koin.java.KoinJavaComponent

/** The dispatchers' app cases as the app hands them on (the update prompt's is in ChyloUpdateTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class DispatcherTest {
	/**
	 * Idling the main looper runs any work still posted there before the test ends.
	 */
	@After
	fun settle() = ShadowLooper.idleMainLooper()

	@Test
	fun koinLookupGivesTheRegisteredInstance() {
		val registered = KoinJavaComponent.get<NavigationRepository>(NavigationRepository::class.java)
		// Both calls must give the identical object, not merely an equal one.
		assertSame(registered, LambdaDispatcher(2, NavigationRepository::class.java).invoke())
	}

	@Test
	fun permissionAnswerReachesTheStartupActivity() {
		Robolectric.buildActivity(StartupActivity::class.java).setup().use { controller ->
			val request = shadowOf(controller.get()).lastRequestedPermission
			// The request must hold exactly one permission, the notification one.
			assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
			// The deprecated callback is called directly to deliver the denial as the user's
			// answer.
			@Suppress("DEPRECATION")
			controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
		}
		// Answered: the next start does not ask again.
		Robolectric.buildActivity(StartupActivity::class.java).setup().use { assertNull(shadowOf(it.get()).lastRequestedPermission) }
	}
}
