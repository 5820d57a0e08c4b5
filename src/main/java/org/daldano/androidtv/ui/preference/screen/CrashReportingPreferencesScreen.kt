/*
 * Shows two checkboxes for crash reporting, both stored in UserPreferences. The store is fetched
 * lazily through a DispatchFunction on first use. The screen and its category are described
 * through CrashReportingDispatcher objects with indices. Each checkbox picks its description from
 * the stored value while it is built, so the text changes at the screen's next rebuild.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import app.adapters.DispatchFunction
import org.koin.android.ext.android.get
import preferences.CrashReportingDispatcher
import preferences.UserPreferences

/** Whether crash reports are sent, and whether they include the logs. */
class CrashReportingPreferencesScreen : OptionsFragment() {
	/**
	 * The store is resolved only on first access, through the DispatchFunction made with index 8.
	 */
	@Suppress("UNCHECKED_CAST")
	val userPreferences by lazy(DispatchFunction(8, this) as () -> UserPreferences)
	override val screen by optionsScreen(CrashReportingDispatcher(this, 0))

	companion object {
		/** The preference store, from the app's registry. */
		@JvmStatic
		fun screenLambda(screen: CrashReportingPreferencesScreen): UserPreferences = screen.get()

		@JvmStatic
		fun buildScreen(screen: CrashReportingPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_telemetry_category)
			// A single category, which buildCategory gives the same title as the screen.
			category(CrashReportingDispatcher(screen, 1))
		}

		@JvmStatic
		fun buildCategory(screen: CrashReportingPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_telemetry_category)
			checkbox(CrashReportingDispatcher(screen, 2))
			checkbox(CrashReportingDispatcher(screen, 3))
		}

		@JvmStatic
		fun buildFirstCheckbox(screen: CrashReportingPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.pref_crash_reports)
			val on = screen.userPreferences[UserPreferences.crashReportEnabled]
			// The text is chosen once per build and reflects the value stored at that moment, not
			// later changes.
			setContent(if (on) R.string.pref_crash_reports_enabled else R.string.pref_crash_reports_disabled)
			bind(screen.userPreferences, UserPreferences.crashReportEnabled)
		}

		/** Logs go with a report only when reports are sent. */
		@JvmStatic
		fun buildSecondCheckbox(screen: CrashReportingPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.pref_crash_report_logs)
			val on = screen.userPreferences[UserPreferences.crashReportIncludeLogs]
			setContent(if (on) R.string.pref_crash_report_logs_enabled else R.string.pref_crash_report_logs_disabled)
			// The lambda reads the store on every call, so the logs option follows the main switch
			// and holds no copy of its value.
			enabled = { screen.userPreferences[UserPreferences.crashReportEnabled] }
			bind(screen.userPreferences, UserPreferences.crashReportIncludeLogs)
		}
	}
}
