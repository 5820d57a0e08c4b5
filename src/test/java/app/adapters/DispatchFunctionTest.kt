/*
 * Checks under Robolectric that the crash-reporting preferences screen's `userPreferences` is the
 * same instance that Koin's global context holds, which requires Koin to be started before the
 * test runs.
 */
package app.adapters

import org.daldano.androidtv.ui.preference.screen.CrashReportingPreferencesScreen
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences

/** The dispatchers' app cases that the screens run through. */
@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
	@Test
	fun koinLookupReturnsTheRegisteredInstance() {
		val screen = CrashReportingPreferencesScreen()
		assertSame(GlobalContext.get().get<UserPreferences>(), screen.userPreferences)
	}
}
