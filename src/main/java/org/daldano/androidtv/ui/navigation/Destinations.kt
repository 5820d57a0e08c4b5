package org.daldano.androidtv.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.daldano.androidtv.R
import org.daldano.androidtv.ui.home.HomeFragment
import org.daldano.androidtv.ui.playback.CustomPlaybackOverlayFragment
import org.daldano.androidtv.ui.startup.StartupActivity
import org.daldano.sdk.model.api.BaseItemDto
import kotlin.reflect.KClass

/** A screen to show in the main activity's content area. */
sealed interface Destination {
	data class Fragment(val fragment: KClass<out androidx.fragment.app.Fragment>, val arguments: android.os.Bundle = bundleOf()) : Destination
}

/**
 * The main activity's screens. Screens whose own classes are not in the app yet (search, live TV, a library) open
 * as an empty screen titled with the entry.
 */
object Destinations {
	val home = Destination.Fragment(HomeFragment::class)

	fun search() = pending("search", titleRes = R.string.lbl_search)

	val chyloLiveTv = pending("live", titleRes = R.string.pref_live_tv_cat)

	fun libraryBrowser(item: BaseItemDto) = pending("view:${item.id}", title = item.name.orEmpty())

	/** The player, playing [item] from [position] ms. */
	fun videoPlayer(item: BaseItemDto, position: Long) = Destination.Fragment(
		CustomPlaybackOverlayFragment::class,
		bundleOf(CustomPlaybackOverlayFragment.ITEM_ID to item.id.toString(), CustomPlaybackOverlayFragment.POSITION to position),
	)

	/** [navKey] is the side-navigation entry that the screen makes active. */
	private fun pending(navKey: String, title: String? = null, titleRes: Int = 0) = Destination.Fragment(
		PendingScreenFragment::class,
		bundleOf(PendingScreenFragment.NAV_KEY to navKey, PendingScreenFragment.TITLE to title, PendingScreenFragment.TITLE_RES to titleRes),
	)
}

/** The screens that are activities of their own. */
object ActivityDestinations {
	fun startup(context: Context) = Intent(context, StartupActivity::class.java)

	/** The user preferences, whose screens are not in the app yet: the main activity shows an empty screen titled with them. */
	fun userPreferences(context: Context) = Intent(context, org.daldano.androidtv.ui.browsing.MainActivity::class.java)
		.putExtra(PendingScreenFragment.TITLE_RES, R.string.lbl_settings)
}
