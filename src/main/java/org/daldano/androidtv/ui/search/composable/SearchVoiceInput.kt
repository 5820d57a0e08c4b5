package org.daldano.androidtv.ui.search.composable

import org.daldano.androidtv.util.speech.SpeechRecognizerState

/** The voice button starts listening. */
fun searchVoiceInputLambda(state: SpeechRecognizerState) = state.startListening()
