package org.daldano.androidtv.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.browsing.BrowseGridFragment
import org.daldano.androidtv.ui.browsing.EnhancedBrowseFragment
import org.daldano.androidtv.ui.home.HomeFragment
import org.daldano.androidtv.ui.itemdetail.FullDetailsFragment
import org.daldano.androidtv.ui.itemdetail.ItemListFragment
import org.daldano.androidtv.ui.livetv.ChyloLiveTvFragment
import org.daldano.androidtv.ui.livetv.GuideFiltersScreen
import org.daldano.androidtv.ui.livetv.GuideOptionsScreen
import org.daldano.androidtv.ui.livetv.LiveTvGuideFragment
import org.daldano.androidtv.ui.playback.AudioNowPlayingFragment
import org.daldano.androidtv.ui.player.photo.PhotoPlayerFragment
import org.daldano.androidtv.ui.search.SearchFragment
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind
import org.daldano.sdk.model.api.CollectionType
import java.util.UUID
import kotlin.reflect.KClass

/** A screen to show in the main activity's content area. */
sealed interface Destination {
	data class Fragment(val fragment: KClass<out androidx.fragment.app.Fragment>, val arguments: android.os.Bundle = bundleOf()) : Destination
}

/**
 * The main activity's screens.
 */
object Destinations {
	val home = Destination.Fragment(HomeFragment::class)

	fun search() = Destination.Fragment(SearchFragment::class)

	val chyloLiveTv = Destination.Fragment(ChyloLiveTvFragment::class)

	val liveTvGuide = Destination.Fragment(LiveTvGuideFragment::class)
	val guideOptions = Destination.Fragment(GuideOptionsScreen::class)
	val guideFilters = Destination.Fragment(GuideFiltersScreen::class)

	fun libraryBrowser(item: BaseItemDto) = library(EnhancedBrowseFragment::class, item)

	fun libraryByGenres(item: BaseItemDto, itemType: String) = library(EnhancedBrowseFragment::class, item, itemType, EnhancedBrowseFragment.GENRES)

	fun libraryByLetter(item: BaseItemDto, itemType: String) = library(BrowseGridFragment::class, item, itemType)

	fun librarySuggestions(item: BaseItemDto) = library(EnhancedBrowseFragment::class, item, mode = EnhancedBrowseFragment.SUGGESTIONS)

	/** A library's screen, with the library (id, name, collection type), the kind of item it lists and its browse mode. */
	private fun library(fragment: KClass<out androidx.fragment.app.Fragment>, item: BaseItemDto, itemType: String? = null, mode: String? = null) =
		Destination.Fragment(
			fragment,
			bundleOf("folder" to item.id.toString(), "name" to item.name, "collectionType" to item.collectionType?.serialName, "itemType" to itemType, "mode" to mode),
		)

	fun itemDetails(item: BaseItemDto) = Destination.Fragment(FullDetailsFragment::class, bundleOf(FullDetailsFragment.ITEM_ID to item.id.toString()))

	/** The player, playing [item] from [position] ms. */
	fun videoPlayer(item: BaseItemDto, position: Long) = Destination.Fragment(
		CustomPlaybackOverlayFragment::class,
		bundleOf(CustomPlaybackOverlayFragment.ITEM_ID to item.id.toString(), CustomPlaybackOverlayFragment.POSITION to position),
	)

	const val POSITION = "Position"

	/** A photo full screen. */
	fun photoPlayer(item: BaseItemDto) = Destination.Fragment(PhotoPlayerFragment::class, bundleOf(FullDetailsFragment.ITEM_ID to item.id.toString()))

	/** An album's or a playlist's tracks. */
	fun itemList(id: UUID) = Destination.Fragment(ItemListFragment::class, bundleOf(FullDetailsFragment.ITEM_ID to id.toString()))

	val nowPlaying = Destination.Fragment(AudioNowPlayingFragment::class)
}

/** The library that a library screen's arguments name. */
fun Bundle.folder() = BaseItemDto(
	UUID.fromString(getString("folder")), getString("name"),
	collectionType = CollectionType.values().firstOrNull { it.serialName == getString("collectionType") },
)

/** The kind of item that a library screen lists: the one asked for, else the library's own (movies, shows, albums or photos). */
fun Bundle.itemKind() = BaseItemKind.values().firstOrNull { it.serialName == getString("itemType") } ?: when (folder().collectionType) {
	CollectionType.MOVIES -> BaseItemKind.MOVIE
	CollectionType.TVSHOWS -> BaseItemKind.SERIES
	CollectionType.MUSIC -> BaseItemKind.MUSIC_ALBUM
	CollectionType.PHOTOS -> BaseItemKind.PHOTO
	else -> null
}

/** The screens that are activities of their own. */
object ActivityDestinations {
	/** The title of the one screen that the main activity shows alone. */
	const val TITLE_RES = "titleRes"

	fun startup(context: Context) = Intent(context, StartupActivity::class.java)

	/** The user preferences: the main activity shows their first screen alone. */
	fun userPreferences(context: Context) = Intent(context, org.daldano.androidtv.ui.browsing.MainActivity::class.java)
		.putExtra(TITLE_RES, R.string.lbl_settings)
}
