package org.daldano.androidtv.constant

/** The card image shapes a card presenter can show. */
enum class ImageType {
	POSTER,
	THUMB,
}
