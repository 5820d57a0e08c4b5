/*
 * Builds the live TV guide's settings page with the options DSL. The page has a title and two
 * categories: one offers the channel sort order, and the other holds two checkboxes. Each setting
 * is bound to a UserPreferences key. The fragment's screen and each nested category, item and
 * binding receive a GuideOptionsScreenAction or GuideOptionsScreenThunk made from the screen and a
 * number. The companion's static functions take the screen as an argument and reach the
 * preferences through it.
 */
package org.daldano.androidtv.ui.livetv

import app.livetv.lambdas.GuideOptionsScreenAction
import app.livetv.lambdas.GuideOptionsScreenThunk
import org.daldano.androidtv.R
import org.daldano.androidtv.preference.constant.LiveTvChannelOrder
import org.daldano.androidtv.ui.preference.dsl.OptionsBinder
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.inject
import preferences.UserPreferences

/** The guide's options: the channels' order, genre and favourite marks, and programs coloured by genre. The guide reads them as it shows. */
class GuideOptionsScreen : OptionsFragment() {
	/**
	 * Looked up from Koin on first use rather than when the fragment is created.
	 */
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(GuideOptionsScreenAction(this, 0))

	companion object {
		@JvmStatic
		fun buildOptionsScreen(screen: GuideOptionsScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.live_tv_preferences)
			category(GuideOptionsScreenAction(screen, 1))
			category(GuideOptionsScreenAction(screen, 2))
		}

		@JvmStatic
		fun buildChannelsCategory(screen: GuideOptionsScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.channels)
			enum<LiveTvChannelOrder>(GuideOptionsScreenAction(screen, 3))
		}

		@JvmStatic
		fun buildDisplayCategory(screen: GuideOptionsScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.lbl_other_options)
			checkbox(GuideOptionsScreenAction(screen, 4))
			checkbox(GuideOptionsScreenAction(screen, 5))
		}

		@JvmStatic
		fun buildOrderEnumItem(screen: GuideOptionsScreen, item: OptionsItemEnum<LiveTvChannelOrder>): Any = item.run {
			setTitle(R.string.lbl_sort_by)
			// The labels come from Fragment.getString, which throws unless the fragment is
			// attached to a context, so this builder must run while it is attached. Only the two
			// orders listed here are offered as choices.
			entries = mapOf(
				LiveTvChannelOrder.CHANNEL_NUMBER to screen.getString(R.string.lbl_guide_option_number),
				LiveTvChannelOrder.LAST_PLAYED to screen.getString(R.string.lbl_guide_option_played),
			)
			bind(GuideOptionsScreenAction(screen, 6))
		}

		@JvmStatic
		fun buildVisibilityCheckbox(screen: GuideOptionsScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.lbl_show_indicators)
			bind {
				it.get(GuideOptionsScreenThunk(screen, 0))
				// Each change is written to liveTvGuideIndicators at once, the same key
				// readCheckboxValue reads.
				it.set { value: Boolean -> screen.userPreferences[UserPreferences.liveTvGuideIndicators] = value }
			}
		}

		@JvmStatic
		fun buildHighlightCheckbox(screen: GuideOptionsScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.lbl_colored_backgrounds)
			bind {
				it.get(GuideOptionsScreenThunk(screen, 1))
				// Writes to liveTvGuideColorCoded, the key readToggleValue reads.
				it.set { value: Boolean -> screen.userPreferences[UserPreferences.liveTvGuideColorCoded] = value }
			}
		}

		@JvmStatic
		fun bindChannelOrder(screen: GuideOptionsScreen, builder: OptionsBinder.Builder<LiveTvChannelOrder>): Any {
			builder.get { screen.userPreferences[UserPreferences.liveTvChannelOrder] }
			builder.set(GuideOptionsScreenAction(screen, 7))
			// The default is taken from the preference's own definition, so this screen and the
			// preference agree on it.
			builder.default { UserPreferences.liveTvChannelOrder.defaultValue }
			return Unit
		}

		@JvmStatic
		fun saveChannelOrder(screen: GuideOptionsScreen, order: LiveTvChannelOrder): Any {
			// Stores the chosen order under liveTvChannelOrder, the key bindChannelOrder's getter
			// reads, and returns Unit because the signature declares Any.
			screen.userPreferences[UserPreferences.liveTvChannelOrder] = order
			return Unit
		}

		@JvmStatic
		fun readCheckboxValue(screen: GuideOptionsScreen): Any = screen.userPreferences[UserPreferences.liveTvGuideIndicators]

		@JvmStatic
		fun readToggleValue(screen: GuideOptionsScreen): Any = screen.userPreferences[UserPreferences.liveTvGuideColorCoded]
	}
}
