/*
 * Lists the server's user views, minus live TV, as links that each open display preferences for
 * one library. On create, a coroutine takes the first value of the repository's views flow, stores
 * the filtered list in libraries and then calls rebuild. The companion's builders read that list
 * through the screen passed to them, so a category built before the load finishes has no links.
 * Each link carries the library id and whether view selection is allowed.
 */
package org.daldano.androidtv.ui.preference.screen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.data.repository.UserViewsRepository
import org.daldano.androidtv.ui.browsing.DisplayPreferencesScreen
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsLink
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.CollectionType
import app.adapters.DispatchFunction
import org.koin.android.ext.android.get
import preferences.ItemDetailsCallback
import preferences.LibrariesPreferencesDispatcher

/** The server's libraries, each a link to its display preferences. */
class LibrariesPreferencesScreen : OptionsFragment() {
	@Suppress("UNCHECKED_CAST")
	private val userViewsRepository by lazy(DispatchFunction(10, this) as () -> UserViewsRepository)
	private var libraries = emptyList<BaseItemDto>()
	override val screen by optionsScreen(LibrariesPreferencesDispatcher(this, 0))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleScope.launch {
			// first() takes one emission and stops collecting, so later changes to the views do
			// not reach this screen.
			libraries = userViewsRepository.views.first().filter { it.collectionType != CollectionType.LIVETV }
			rebuild()
		}
	}

	companion object {
		/** The user views repository, from the app's registry. */
		@JvmStatic
		fun screenLambda(screen: LibrariesPreferencesScreen): UserViewsRepository = screen.get()

		@JvmStatic
		fun buildScreen(screen: LibrariesPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.pref_libraries)
			category(LibrariesPreferencesDispatcher(screen, 1))
		}

		@JvmStatic
		fun buildCategory(screen: LibrariesPreferencesScreen, category: OptionsCategory): Any = category.run {
			screen.libraries.forEach { item ->
				val allowViewSelection = item.collectionType == CollectionType.MOVIES || item.collectionType == CollectionType.TVSHOWS
				link(ItemDetailsCallback(item, screen, allowViewSelection))
			}
		}

		@JvmStatic
		fun bindLibraryLink(item: BaseItemDto, screen: LibrariesPreferencesScreen, allowViewSelection: Boolean, link: OptionsLink): Any = link.run {
			title = item.name
			// The id is passed as a string, together with the selection flag worked out in
			// buildCategory.
			withFragment(
				DisplayPreferencesScreen::class.java,
				bundleOf(DisplayPreferencesScreen.ARG_PREFERENCES_ID to item.id.toString(), DisplayPreferencesScreen.ARG_ALLOW_VIEW_SELECTION to allowViewSelection),
			)
		}
	}
}
