package org.daldano.androidtv.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import org.daldano.sdk.model.api.BaseItemDto

/** The item the home hero shows: the card last selected in the home rows. */
object HomeHeroState {
	val item = MutableStateFlow<BaseItemDto?>(null)
}
