package org.daldano.androidtv.data.repository

import org.daldano.sdk.model.api.ItemFields

/** The item fields that rows ask the server to fill in. */
object ItemRepository {
	val browseFields = setOf(ItemFields.OVERVIEW, ItemFields.GENRES)
	val itemFields = setOf(ItemFields.OVERVIEW, ItemFields.GENRES)
}
