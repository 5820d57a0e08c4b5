/*
 * Builds the root settings screen from a lambda. It adds an accounts category with a login link, a
 * customisation category with links to the customisation, home, libraries, playback and advanced
 * playback screens, and a third category supplied by a mapping function. Each link takes a title,
 * a description and the fragment class it opens.
 */
package org.daldano.androidtv.ui.preference.screen

import app.mapping.MappingFunction
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.category.link
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.optionsScreen

/** The preferences' first screen: a link to each of the others. */
class UserPreferencesScreen : OptionsFragment() {
	/**
	 * The lambda receives the screen and adds categories in the order written.
	 */
	override val screen by optionsScreen { screen ->
		screen.setTitle(R.string.settings_title)
		screen.category { category ->
			category.setTitle(R.string.pref_accounts)
			category.link(R.string.pref_login, R.string.pref_login_description, AuthPreferencesScreen::class.java)
		}
		screen.category { category ->
			category.setTitle(R.string.pref_customization)
			category.link(R.string.pref_customization, R.string.pref_customization_description, CustomizationPreferencesScreen::class.java)
			category.link(R.string.home_prefs, R.string.pref_home_description, HomePreferencesScreen::class.java)
			category.link(R.string.pref_libraries, R.string.pref_libraries_description, LibrariesPreferencesScreen::class.java)
			category.link(R.string.pref_playback, R.string.pref_playback_description, PlaybackPreferencesScreen::class.java)
			category.link(R.string.pref_playback_advanced, R.string.pref_playback_description, PlaybackAdvancedPreferencesScreen::class.java)
		}
		screen.category(MappingFunction(29))
	}
}
