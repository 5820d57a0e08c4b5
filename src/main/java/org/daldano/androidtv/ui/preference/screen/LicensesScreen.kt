/*
 * Shows a fixed list of library names, each as a link whose content is the localised licence label
 * followed by the licence id. The companion's category builder walks that list, and the screen
 * argument is used only for string lookup.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import preferences.LicensesScreenCallback

/** The libraries that the app is built with, and their licences. */
class LicensesScreen : OptionsFragment() {
	override val screen by optionsScreen(LicensesScreenCallback(this, 0))

	companion object {
		/** The screen's options, built on first use. */
		@JvmStatic
		fun screenLambda(screen: LicensesScreen): OptionsScreen = screen.screen

		private const val APACHE = "Apache-2.0"
		// Pairs of name and licence id, shown in list order.
		private val libraries = listOf(
			"AndroidX" to APACHE, "Kotlin" to APACHE, "Kotlin coroutines" to APACHE, "Media3" to APACHE, "Koin" to APACHE,
			"Coil" to APACHE, "Timber" to APACHE, "ACRA" to APACHE, "Guava" to APACHE,
		)

		@JvmStatic
		fun buildScreen(screen: LicensesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.licenses_link)
			category(LicensesScreenCallback(screen, 1))
		}

		@JvmStatic
		fun buildCategory(screen: LicensesScreen, category: OptionsCategory): Any = category.run {
			libraries.forEach { (name, license) ->
				link {
					it.title = name
					// For Koin, the content is the licence label followed by ": Apache-2.0".
					it.content = screen.getString(R.string.license_license) + ": " + license
				}
			}
		}
	}
}
