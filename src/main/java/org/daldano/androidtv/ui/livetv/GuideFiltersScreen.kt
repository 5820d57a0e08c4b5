package org.daldano.androidtv.ui.livetv

import app.livetv.lambdas.GuideFiltersScreenAction
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.koin.android.ext.android.inject
import preferences.UserPreferences

/** The guide's filters: favourite channels only, and the genres of which a channel must air a program to show. */
class GuideFiltersScreen : OptionsFragment() {
	val userPreferences by inject<UserPreferences>()
	override val screen by optionsScreen(GuideFiltersScreenAction(this, 0))

	companion object {
		/** The label of each genre that the guide can be narrowed to. */
		val genreLabels = mapOf("Movies" to R.string.lbl_movies, "News" to R.string.lbl_news, "Series" to R.string.lbl_series, "Kids" to R.string.lbl_kids, "Sports" to R.string.lbl_sports)

		@JvmStatic
		fun filtersScreenContent(screen: GuideFiltersScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.lbl_filters)
			category(GuideFiltersScreenAction(screen, 1))
		}

		@JvmStatic
		fun filtersCategoryContent(screen: GuideFiltersScreen, category: OptionsCategory): Any = category.run {
			setTitle(R.string.lbl_filters)
			checkbox {
				it.setTitle(R.string.lbl_favorite_channels)
				it.bind(screen.userPreferences, UserPreferences.liveTvGuideFavoritesOnly)
			}
			for ((genre, preference) in UserPreferences.liveTvGuideGenres) checkbox {
				it.setTitle(genreLabels.getValue(genre))
				it.bind(screen.userPreferences, preference)
			}
		}
	}
}
