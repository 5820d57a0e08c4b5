package org.daldano.androidtv.ui.itemhandling

import org.daldano.androidtv.ui.navigation.Destination
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.sdk.model.api.BaseItemDto

/** Where opening an item leads. */
class ItemLauncher {
	/** A user view (a library) opens its library screen. */
	fun getUserViewDestination(view: BaseItemDto): Destination = Destinations.libraryBrowser(view)

	/** Opens a card's [item]: a library its library screen, any other item its details. */
	fun launch(item: BaseItemDto, navigationRepository: NavigationRepository) =
		navigationRepository.navigate(if (item.collectionType != null) getUserViewDestination(item) else Destinations.itemDetails(item))
}
