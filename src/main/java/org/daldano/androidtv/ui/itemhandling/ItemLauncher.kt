package org.daldano.androidtv.ui.itemhandling

import org.daldano.androidtv.ui.navigation.Destination
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto
import org.daldano.sdk.model.api.BaseItemKind

/** Where opening an item leads. */
class ItemLauncher {
	/** A user view (a library) opens its library screen. */
	fun getUserViewDestination(view: BaseItemDto): Destination = Destinations.libraryBrowser(view)

	/** Opens a card's [item]: a library its library screen, an album or a playlist its tracks, a photo the photo player, any other item its details. */
	fun launch(item: BaseItemDto, navigationRepository: NavigationRepository) = navigationRepository.navigate(
		when {
			item.collectionType != null -> getUserViewDestination(item)
			item.type == BaseItemKind.MUSIC_ALBUM || item.type == BaseItemKind.PLAYLIST -> Destinations.itemList(item.id)
			item.type == BaseItemKind.PHOTO -> Destinations.photoPlayer(item)
			else -> Destinations.itemDetails(item)
		},
	)
}
