/*
 * Fills the preferences' about category. It sets the category title and adds three links, and each
 * link opens another preference screen when chosen.
 */
package org.daldano.androidtv.ui.preference.category

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.screen.CrashReportingPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.DeveloperPreferencesScreen
import org.daldano.androidtv.ui.preference.screen.LicensesScreen

/** The preferences' "about" category: crash reporting, developer options and licenses. */
fun aboutCategoryContent(category: OptionsCategory): Any = category.run {
	setTitle(R.string.pref_about_title)
	// The links appear in the order they are added here.
	link(R.string.pref_telemetry_category, R.string.pref_telemetry_description, CrashReportingPreferencesScreen::class.java)
	link(R.string.pref_developer_link, R.string.pref_developer_link_description, DeveloperPreferencesScreen::class.java)
	link(R.string.licenses_link, R.string.licenses_link_description, LicensesScreen::class.java)
}

/** A link to another preference screen. */
fun OptionsCategory.link(@StringRes title: Int, @StringRes content: Int, screen: Class<out Fragment>) = link {
	// Title and content are resolved to strings through the fragment immediately.
	it.setTitle(title)
	it.setContent(content)
	// withFragment makes choosing the link replace the content view with the screen class.
	it.withFragment(screen)
}
