package org.daldano.androidtv.ui.playback

import kotlinx.coroutines.flow.MutableStateFlow
import org.daldano.sdk.model.api.BaseItemDto

/** The audio queue that plays on while the user browses. */
class MediaManager {
	val audioQueue = MutableStateFlow<List<BaseItemDto>>(emptyList())
	/** Ends the play queue behind [audioQueue]; the playback manager sets it. */
	var clearPlayQueue: () -> Unit = {}

	fun clearAudioQueue() {
		audioQueue.value = emptyList()
		clearPlayQueue()
	}
}
