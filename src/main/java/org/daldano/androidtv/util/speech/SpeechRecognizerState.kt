package org.daldano.androidtv.util.speech

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the voice search listens. */
class SpeechRecognizerState {
	val listening = MutableStateFlow(false)

	fun startListening() {
		listening.value = true
	}
}
