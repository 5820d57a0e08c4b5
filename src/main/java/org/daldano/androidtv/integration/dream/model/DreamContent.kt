package org.daldano.androidtv.integration.dream.model

sealed interface DreamContent {
	class LibraryShowcase : DreamContent
	class NowPlaying : DreamContent
}
