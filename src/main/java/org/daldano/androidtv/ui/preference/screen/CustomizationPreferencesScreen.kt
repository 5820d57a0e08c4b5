/*
 * Builds the customization screen out of three categories of items. The parts are described
 * through CustomizationDispatcher and CustomizationGetter objects, made with this fragment and an
 * index and handed to the DSL; the companion functions fill in titles, choices and bindings. Most
 * items bind straight to a UserPreferences key. The screensaver timeout is stored in milliseconds
 * but shown as whole minutes, so its binder converts in both directions. The age rating checkbox
 * states its current setting in its text.
 */
package org.daldano.androidtv.ui.preference.screen

import org.daldano.androidtv.R
import org.daldano.androidtv.preference.constant.AppTheme
import org.daldano.androidtv.preference.constant.ClockBehavior
import org.daldano.androidtv.preference.constant.RatingType
import org.daldano.androidtv.preference.constant.WatchedIndicatorBehavior
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsItemList
import org.daldano.androidtv.ui.preference.dsl.OptionsItemShortcut
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.inject
import preferences.CustomizationDispatcher
import preferences.CustomizationGetter
import preferences.UserPreferences

/** The look of the app, its screensaver and the remote's shortcut keys. */
class CustomizationPreferencesScreen : OptionsFragment() {
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(CustomizationDispatcher(this, 0))

	@Suppress("UNCHECKED_CAST")
	companion object {
		/** Minutes before the screensaver starts. */
		private val screensaverTimeouts = listOf("1", "5", "10", "15", "30", "60")

		@JvmStatic
		fun buildScreen(screen: CustomizationPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_customization)
			category(CustomizationDispatcher(screen, 10))
			category(CustomizationDispatcher(screen, 15))
			category(CustomizationDispatcher(screen, 16))
		}

		@JvmStatic
		fun buildFirstCategory(screen: CustomizationPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_browsing)
			// Items appear in call order, so the four choices come before the four checkboxes.
			enum<AppTheme>(CustomizationDispatcher(screen, 2))
			enum<ClockBehavior>(CustomizationDispatcher(screen, 3))
			enum<WatchedIndicatorBehavior>(CustomizationDispatcher(screen, 4))
			enum<RatingType>(CustomizationDispatcher(screen, 7))
			checkbox(CustomizationDispatcher(screen, 5))
			checkbox(CustomizationDispatcher(screen, 6))
			checkbox(CustomizationDispatcher(screen, 8))
			checkbox(CustomizationDispatcher(screen, 9))
		}

		@JvmStatic
		fun buildSecondCategory(screen: CustomizationPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_screensaver)
			checkbox(CustomizationDispatcher(screen, 19))
			list(CustomizationDispatcher(screen, 1))
			checkbox(CustomizationDispatcher(screen, 20))
		}

		@JvmStatic
		fun buildThirdCategory(screen: CustomizationPreferencesScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.pref_behavior)
			shortcut(CustomizationDispatcher(screen, 17))
			shortcut(CustomizationDispatcher(screen, 18))
		}

		@JvmStatic
		fun buildFirstEnum(screen: CustomizationPreferencesScreen, item: OptionsItemEnum<AppTheme>): Any = item.run {
			setTitle(R.string.pref_app_theme)
			// mapOf keeps insertion order, so the entries stay in the order written here.
			entries = mapOf(AppTheme.DARK to screen.getString(R.string.pref_theme_dark), AppTheme.EMERALD to screen.getString(R.string.pref_theme_emerald), AppTheme.MUTED_PURPLE to screen.getString(R.string.pref_theme_muted_purple))
			bind(screen.userPreferences, UserPreferences.appTheme)
		}

		@JvmStatic
		fun buildSecondEnum(screen: CustomizationPreferencesScreen, item: OptionsItemEnum<ClockBehavior>): Any = item.run {
			setTitle(R.string.pref_clock_display)
			// The ALWAYS and NEVER labels reuse the general lbl_always and lbl_never strings,
			// which the watched indicator choices also use.
			entries = mapOf(
				ClockBehavior.ALWAYS to screen.getString(R.string.lbl_always), ClockBehavior.IN_VIDEO to screen.getString(R.string.pref_clock_display_playback),
				ClockBehavior.IN_MENUS to screen.getString(R.string.pref_clock_display_browsing), ClockBehavior.NEVER to screen.getString(R.string.lbl_never),
			)
			bind(screen.userPreferences, UserPreferences.clockBehavior)
		}

		@JvmStatic
		fun buildThirdEnum(screen: CustomizationPreferencesScreen, item: OptionsItemEnum<WatchedIndicatorBehavior>): Any = item.run {
			setTitle(R.string.pref_watched_indicator)
			entries = mapOf(
				WatchedIndicatorBehavior.ALWAYS to screen.getString(R.string.lbl_always),
				WatchedIndicatorBehavior.HIDE_UNWATCHED to screen.getString(R.string.lbl_hide_unwatched_count),
				WatchedIndicatorBehavior.NEVER to screen.getString(R.string.lbl_never),
			)
			bind(screen.userPreferences, UserPreferences.watchedIndicatorBehavior)
		}

		@JvmStatic
		fun buildFourthEnum(screen: CustomizationPreferencesScreen, item: OptionsItemEnum<RatingType>): Any = item.run {
			setTitle(R.string.pref_default_rating)
			// Three rating choices, one of them hiding the rating.
			entries = mapOf(RatingType.COMMUNITY to screen.getString(R.string.lbl_community_rating), RatingType.CRITIC to screen.getString(R.string.lbl_critic_rating), RatingType.HIDDEN to screen.getString(R.string.lbl_hidden))
			bind(screen.userPreferences, UserPreferences.defaultRatingType)
		}

		// Shared setup for plain boolean checkboxes: a null content leaves the description unset,
		// and Unit is returned so the build functions keep their Any result.
		private fun OptionsItemCheckbox.configure(screen: CustomizationPreferencesScreen, title: Int, content: Int?, preference: app.preference.Preference<Boolean>): Any {
			setTitle(title)
			content?.let(::setContent)
			bind(screen.userPreferences, preference)
			return Unit
		}

		@JvmStatic
		fun buildFirstCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_show_backdrop, R.string.pref_show_backdrop_description, UserPreferences.backdropEnabled)

		@JvmStatic
		fun buildSecondCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_use_series_thumbnails, R.string.lbl_use_series_thumbnails_description, UserPreferences.seriesThumbnailsEnabled)

		// The premieres checkbox is the one of these without a description.
		@JvmStatic
		fun buildThirdCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.lbl_show_premieres, null, UserPreferences.premieresEnabled)

		@JvmStatic
		fun buildFourthCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.pref_enable_media_management, R.string.pref_enable_media_management_description, UserPreferences.mediaManagementEnabled)

		@JvmStatic
		fun buildFifthCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox) =
			item.configure(screen, R.string.pref_screensaver_inapp_enabled, R.string.pref_screensaver_inapp_enabled_description, UserPreferences.screensaverInAppEnabled)

		/** Only items with an age rating in the screensaver; the text says which way it is set. */
		@JvmStatic
		fun buildSixthCheckbox(screen: CustomizationPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.pref_screensaver_ageratingrequired_title)
			// The text is fetched when the item is built, so it states the setting stored at that
			// moment; the cast throws if the getter returns anything but a String.
			content = CustomizationGetter(screen, 1).invoke() as String
			// Reads the store on every call, so this option follows the in-app screensaver switch.
			enabled = { screen.userPreferences[UserPreferences.screensaverInAppEnabled] }
			bind(CustomizationDispatcher(screen, 12))
		}

		@JvmStatic
		fun buildList(screen: CustomizationPreferencesScreen, item: OptionsItemList): Any = item.run {
			setTitle(R.string.pref_screensaver_inapp_timeout)
			// Each minute string maps to a plural label; "5" becomes
			// getQuantityString(R.plurals.minutes, 5, 5).
			entries = screensaverTimeouts.associateWith { describeFirstValue(screen, it) as String }
			enabled = { screen.userPreferences[UserPreferences.screensaverInAppEnabled] }
			bind(CustomizationDispatcher(screen, 11))
		}

		// The getter comes from CustomizationGetter with index 0, and the setter turns the chosen
		// minutes into milliseconds.
		@JvmStatic
		fun bindFirstOptions(screen: CustomizationPreferencesScreen, builder: OptionsBinder.Builder<String>): Any = builder.run {
			get(CustomizationGetter(screen, 0))
			// "5" is stored as 5 × 60000 = 300000; a non-numeric key would throw
			// NumberFormatException, but every key in screensaverTimeouts is a number.
			set { screen.userPreferences[UserPreferences.screensaverInAppTimeout] = it.toLong() * 60_000 }
		}

		@JvmStatic
		fun bindSecondOptions(screen: CustomizationPreferencesScreen, builder: OptionsBinder.Builder<Boolean>): Any = builder.run {
			get { screen.userPreferences[UserPreferences.screensaverAgeRatingRequired] }
			set { screen.userPreferences[UserPreferences.screensaverAgeRatingRequired] = it }
		}

		// The text is parsed twice, once to choose the plural form and once for the number shown,
		// so it must hold a whole number.
		@JvmStatic
		fun describeFirstValue(screen: CustomizationPreferencesScreen, minutes: String): Any =
			screen.resources.getQuantityString(R.plurals.minutes, minutes.toInt(), minutes.toInt())

		// toBoolean gives true only for "true" in any letter case, so any other text picks the
		// disabled wording.
		@JvmStatic
		fun describeSecondValue(screen: CustomizationPreferencesScreen, required: String): Any = screen.getString(
			if (required.toBoolean()) R.string.pref_screensaver_ageratingrequired_enabled else R.string.pref_screensaver_ageratingrequired_disabled,
		)

		// Shortcut items get a title and a stored key but no description.
		@JvmStatic
		fun buildFirstShortcut(screen: CustomizationPreferencesScreen, item: OptionsItemShortcut): Any = item.run {
			setTitle(R.string.pref_audio_track_button)
			bind(screen.userPreferences, UserPreferences.shortcutAudioTrack)
		}

		@JvmStatic
		fun buildSecondShortcut(screen: CustomizationPreferencesScreen, item: OptionsItemShortcut): Any = item.run {
			setTitle(R.string.pref_subtitle_track_button)
			bind(screen.userPreferences, UserPreferences.shortcutSubtitleTrack)
		}

		/** The screensaver's timeout in minutes. */
		@JvmStatic
		fun firstValue(screen: CustomizationPreferencesScreen): Any = (screen.userPreferences[UserPreferences.screensaverInAppTimeout] / 60_000).toString()

		// The stored flag becomes "true" or "false" and then the matching description.
		@JvmStatic
		fun secondValue(screen: CustomizationPreferencesScreen): Any =
			describeSecondValue(screen, screen.userPreferences[UserPreferences.screensaverAgeRatingRequired].toString())

		// Returns the stored theme, typed as Any.
		@JvmStatic
		fun thirdValue(screen: CustomizationPreferencesScreen): Any = screen.userPreferences[UserPreferences.appTheme]
	}
}
