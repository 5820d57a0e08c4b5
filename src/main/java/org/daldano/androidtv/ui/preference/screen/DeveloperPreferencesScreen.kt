/*
 * Builds the developer settings screen: four boolean checkboxes in one category, each bound to a
 * UserPreferences key. The store is fetched lazily through a DispatchFunction on first use. The
 * screen, the category and the checkboxes are described through DeveloperPreferencesDispatcher
 * objects with indices handed to the DSL.
 */
package org.daldano.androidtv.ui.preference.screen

import androidx.annotation.StringRes
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import app.adapters.DispatchFunction
import org.koin.android.ext.android.get
import preferences.DeveloperPreferencesDispatcher
import preferences.UserPreferences
import app.preference.Preference as StoredPreference

/** Settings for finding faults: debug logging and features still being tried. */
class DeveloperPreferencesScreen : OptionsFragment() {
	/**
	 * The store is resolved only on first access, through the DispatchFunction made with index 9.
	 */
	@Suppress("UNCHECKED_CAST")
	val userPreferences by lazy(DispatchFunction(9, this) as () -> UserPreferences)
	override val screen by optionsScreen(DeveloperPreferencesDispatcher(this, 0))

	companion object {
		/** The preference store, from the app's registry. */
		@JvmStatic
		fun screenLambda(screen: DeveloperPreferencesScreen): UserPreferences = screen.get()

		@JvmStatic
		fun buildScreen(screen: DeveloperPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_developer_link)
			category(DeveloperPreferencesDispatcher(screen, 1))
		}

		// Adds one checkbox for each index from 2 to 5, in that order; no title is set here, so
		// the category's title stays null.
		@JvmStatic
		fun buildCategory(screen: DeveloperPreferencesScreen, category: OptionsCategory): Any = category.run {
			(2..5).forEach { checkbox(DeveloperPreferencesDispatcher(screen, it)) }
		}

		// A null content leaves the description unset, and Unit is returned so the build functions
		// keep their Any result.
		private fun OptionsItemCheckbox.configure(screen: DeveloperPreferencesScreen, @StringRes title: Int, @StringRes content: Int?, preference: StoredPreference<Boolean>): Any {
			setTitle(title)
			content?.let(::setContent)
			bind(screen.userPreferences, preference)
			return Unit
		}

		@JvmStatic
		fun buildFirstCheckbox(screen: DeveloperPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_enable_debug, R.string.desc_debug, UserPreferences.debuggingEnabled)

		// The PGS and trickplay checkboxes carry no description.
		@JvmStatic
		fun buildSecondCheckbox(screen: DeveloperPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.preference_enable_pgs, null, UserPreferences.pgsDirectPlay)

		@JvmStatic
		fun buildThirdCheckbox(screen: DeveloperPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.preference_enable_trickplay, null, UserPreferences.trickPlayEnabled)

		// The live TV description is a fixed text and does not change with the value.
		@JvmStatic
		fun buildFourthCheckbox(screen: DeveloperPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_direct_stream_live, R.string.pref_direct_stream_live_on, UserPreferences.liveTvDirectPlayEnabled)
	}
}
