/*
 * Edits a library's display preferences, which the server stores as a string map. onCreate fetches
 * the map and then rebuilds the options screen. Until then customPrefs is null, so buildScreen
 * adds no category. The companion's build functions set up three enum choices and a checkbox. Each
 * reads through read or customPrefs and writes through store, which updates the local map and
 * sends the whole map back to the server.
 */
package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.callbacks.DisplayPreferencesFunction
import app.callbacks.DisplayPreferencesSupplier
import kotlinx.coroutines.launch
import org.daldano.androidtv.R
import org.daldano.androidtv.constant.ImageType
import org.daldano.androidtv.preference.constant.GridDirection
import org.daldano.androidtv.preference.constant.PosterSize
import org.daldano.androidtv.ui.preference.dsl.OptionsCategory
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment
import org.daldano.androidtv.ui.preference.dsl.OptionsItemCheckbox
import org.daldano.androidtv.ui.preference.dsl.OptionsItemEnum
import org.daldano.androidtv.ui.preference.dsl.OptionsScreen
import org.daldano.androidtv.ui.preference.dsl.optionsScreen
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.displayPreferencesApi
import org.daldano.sdk.model.api.DisplayPreferencesDto
import org.koin.android.ext.android.inject

/** A library's display preferences, read from and stored on the server. */
class DisplayPreferencesScreen : OptionsFragment() {
	private val api by inject<ApiClient>()
	/**
	 * Throws if the argument is missing. Every server call uses this id.
	 */
	private val preferencesId get() = requireArguments().getString(ARG_PREFERENCES_ID)!!
	/** The stored preferences, null until the server answered. */
	private var customPrefs: Map<String, String?>? = null
	override val screen by optionsScreen(DisplayPreferencesFunction(this, 0))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleScope.launch {
			// Any failure gives an empty map, not null. The category then still appears, with
			// every choice at its default.
			customPrefs = runCatching { api.displayPreferencesApi.getDisplayPreferences(preferencesId, CLIENT).content.customPrefs }.getOrDefault(emptyMap())
			// Needed because the screen was first built while customPrefs was null, without its
			// category.
			rebuild()
		}
	}

	/**
	 * Matches the stored string against each constant's name, case-sensitively. A null map, a
	 * missing key, or a name that matches no constant all yield default.
	 */
	private fun <T : Enum<T>> read(key: String, default: T): T = default.declaringJavaClass.enumConstants!!.firstOrNull { it.name == customPrefs?.get(key) } ?: default

	private fun store(key: String, value: String) {
		// The new map adds or overwrites the key and is kept locally before the request. Reads
		// that follow see the new value whether or not the server accepts it.
		val customPrefs = customPrefs.orEmpty() + (key to value)
		this.customPrefs = customPrefs
		val data = DisplayPreferencesDto(preferencesId, CLIENT, customPrefs)
		// runCatching catches a failed update without reporting it, and the local value stays.
		lifecycleScope.launch { runCatching { api.displayPreferencesApi.updateDisplayPreferences(preferencesId, CLIENT, data) } }
	}

	companion object {
		const val ARG_PREFERENCES_ID = "PreferencesId"
		const val ARG_ALLOW_VIEW_SELECTION = "AllowViewSelection"
		/**
		 * The client name under which the preferences are both read and written.
		 */
		private const val CLIENT = "chylo"

		@JvmStatic
		fun buildScreen(screen: DisplayPreferencesScreen, options: OptionsScreen): Any = options.run {
			setTitle(R.string.lbl_display_preferences)
			// The category appears only once customPrefs is set, either by the server's answer or
			// by the empty fallback.
			if (screen.customPrefs != null) category(DisplayPreferencesFunction(screen, 1))
		}

		@JvmStatic
		fun buildCategory(screen: DisplayPreferencesScreen, category: OptionsCategory): Any = category.run {
			enum<PosterSize>(DisplayPreferencesFunction(screen, 2))
			enum<ImageType>(DisplayPreferencesFunction(screen, 3))
			enum<GridDirection>(DisplayPreferencesFunction(screen, 4))
			checkbox(DisplayPreferencesFunction(screen, 5))
		}

		@JvmStatic
		fun buildFirstEnum(screen: DisplayPreferencesScreen, item: OptionsItemEnum<PosterSize>): Any = item.run {
			setTitle(R.string.lbl_image_size)
			// zip pairs labels with PosterSize.entries by position: the first label goes to the
			// first constant. If the counts differ, the extras are dropped, so label order must
			// follow the enum's declaration order.
			entries = listOf(R.string.image_size_smallest, R.string.image_size_small, R.string.image_size_medium, R.string.image_size_large, R.string.image_size_xlarge)
				.zip(PosterSize.entries) { label, size -> size to screen.getString(label) }.toMap()
			bind {
				it.get(DisplayPreferencesSupplier(screen, 0))
				// Stores the constant's name, the same string that read looks up.
				it.set { size -> screen.store("PosterSize", size.name) }
			}
		}

		@JvmStatic
		fun buildSecondEnum(screen: DisplayPreferencesScreen, item: OptionsItemEnum<ImageType>): Any = item.run {
			setTitle(R.string.lbl_image_type)
			// Only these two image types are offered.
			entries = mapOf(ImageType.POSTER to screen.getString(R.string.image_type_poster), ImageType.THUMB to screen.getString(R.string.image_type_thumbnail))
			bind {
				it.get(DisplayPreferencesSupplier(screen, 1))
				it.set { type -> screen.store("ImageType", type.name) }
			}
		}

		@JvmStatic
		fun buildThirdEnum(screen: DisplayPreferencesScreen, item: OptionsItemEnum<GridDirection>): Any = item.run {
			setTitle(R.string.grid_direction)
			entries = mapOf(GridDirection.VERTICAL to screen.getString(R.string.grid_direction_vertical), GridDirection.HORIZONTAL to screen.getString(R.string.grid_direction_horizontal))
			bind {
				it.get(DisplayPreferencesSupplier(screen, 2))
				it.set { direction -> screen.store("GridDirection", direction.name) }
			}
		}

		/** Smart screens: shown where the library lets its view be chosen. */
		@JvmStatic
		fun buildCheckbox(screen: DisplayPreferencesScreen, item: OptionsItemCheckbox): Any = item.run {
			setTitle(R.string.enable_smart_view)
			setContent(R.string.enable_smart_view_description)
			// Reads the flag from the arguments each time visibility is checked. The checkbox is
			// hidden when the flag is absent.
			visible = { screen.requireArguments().getBoolean(ARG_ALLOW_VIEW_SELECTION) }
			bind {
				// Stored as "true" or "false". A missing value, or any other string, reads as off.
				it.get { screen.customPrefs?.get("EnableSmartScreen") == "true" }
				it.set { enabled -> screen.store("EnableSmartScreen", enabled.toString()) }
			}
		}

		/**
		 * These defaults apply when no value is stored or the stored one names no constant: MEDIUM
		 * posters, POSTER images and a HORIZONTAL grid.
		 */
		@JvmStatic
		fun provideFirstValue(screen: DisplayPreferencesScreen): Any = screen.read("PosterSize", PosterSize.MEDIUM)

		@JvmStatic
		fun provideSecondValue(screen: DisplayPreferencesScreen): Any = screen.read("ImageType", ImageType.POSTER)

		@JvmStatic
		fun provideThirdValue(screen: DisplayPreferencesScreen): Any = screen.read("GridDirection", GridDirection.HORIZONTAL)
	}
}
