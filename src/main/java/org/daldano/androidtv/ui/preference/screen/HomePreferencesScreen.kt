/*
 * Builds the home screen settings: one category with one list item per entry of
 * UserPreferences.homeSections, and every list offers the same section choices. The items are made
 * inline rather than through dispatchers, so each slot's title, choices and binding are set right
 * here.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.inject
import preferences.HomePreferencesDispatcher
import preferences.UserPreferences

/** The home screen's sections, one choice per place. */
class HomePreferencesScreen : OptionsFragment() {
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(HomePreferencesDispatcher(this, 0))

	companion object {
		// Pairs of stored key and label resource: the key is what is saved, the label is what is
		// shown.
		private val sections = listOf(
			"latestmedia" to R.string.home_section_latest_media, "resume" to R.string.home_section_resume, "nextup" to R.string.home_section_next_up,
			"livetv" to R.string.home_section_livetv, "smalllibrarytiles" to R.string.home_section_library, "none" to R.string.home_section_none,
		)

		@JvmStatic
		fun buildScreen(screen: HomePreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.home_prefs)
			category(HomePreferencesDispatcher(screen, 1))
		}

		@JvmStatic
		fun buildCategory(screen: HomePreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.home_sections)
			UserPreferences.homeSections.forEachIndexed { index, preference ->
				list {
					// Slots are numbered from one, so index 0 gets the title with 1.
					it.title = screen.getString(R.string.home_section_i, index + 1)
					// associate keeps the list's order, so every slot offers the sections in the
					// same order.
					it.entries = sections.associate { (key, label) -> key to screen.getString(label) }
					it.bind(screen.userPreferences, preference)
				}
			}
		}
	}
}
