package org.daldano.androidtv.integration.dream.model

import org.daldano.sdk.model.api.BaseItemDto

/** What the screensaver shows. */
sealed interface DreamContent {
	/** A library [item] over its [backdrop], with its [logo] when it has one (image addresses on the server). */
	data class LibraryShowcase(val item: BaseItemDto, val backdrop: String, val logo: String?) : DreamContent

	/** The audio [item] that plays, with its [cover] when it has one. */
	data class NowPlaying(val item: BaseItemDto, val cover: String?) : DreamContent
}
