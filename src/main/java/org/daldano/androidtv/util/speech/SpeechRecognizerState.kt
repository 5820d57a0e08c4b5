/*
 * Runs a one-shot voice search for a fragment. A permission launcher, registered at construction,
 * asks for the microphone and retries the start when the permission is granted. Each start checks
 * that a recognizer exists and that the permission is held, then creates a fresh recognizer with
 * the shared listener. The listener and the fragment's destruction both go through `stop`, which
 * releases the recognizer and keeps `listening` in step. The first result, or an error message,
 * ends each session.
 */
package org.daldano.androidtv.util.speech

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.flow.MutableStateFlow
import org.daldano.androidtv.R

/**
 * Voice search for [fragment]: listens once through Android's speech recognizer, asking for the microphone first.
 * The best result goes to [onResult]; a failure shows its reason.
 */
class SpeechRecognizerState(private val fragment: Fragment, private val onResult: (String) -> Unit) {
	/** Whether the voice search listens. */
	val listening = MutableStateFlow(false)
	private var recognizer: SpeechRecognizer? = null
	/**
	 * `registerForActivityResult` must be called before the fragment is created, so this object
	 * has to be constructed early in the fragment's life. When the permission is granted,
	 * `startListening` runs all its checks again.
	 */
	private val permission = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
		if (granted) startListening() else showError(R.string.speech_error_no_permission)
	}

	init {
		// Destroying the fragment releases any recognizer still running, so none outlives its
		// fragment.
		fragment.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) stop() })
	}

	private val listener = object : RecognitionListener {
		override fun onResults(results: Bundle?) {
			// The results bundle may be null or hold an empty list, and both cases give null here.
			val best = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
			// The recognizer is torn down and `listening` is cleared before the caller sees the
			// result.
			stop()
			if (best.isNullOrBlank()) showError(R.string.speech_error_unknown) else onResult(best)
		}

		override fun onError(error: Int) {
			stop()
			// Only the insufficient-permission error has its own message; every other code shows
			// the generic one.
			showError(if (error == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) R.string.speech_error_no_permission else R.string.speech_error_unknown)
		}

		// The session's progress callbacks are ignored, because only the final result or error
		// matters.
		override fun onReadyForSpeech(params: Bundle?) = Unit
		override fun onBeginningOfSpeech() = Unit
		override fun onRmsChanged(rmsdB: Float) = Unit
		override fun onBufferReceived(buffer: ByteArray?) = Unit
		override fun onEndOfSpeech() = Unit
		override fun onPartialResults(partialResults: Bundle?) = Unit
		override fun onEvent(eventType: Int, params: Bundle?) = Unit
	}

	fun startListening() {
		val context = fragment.requireContext()
		when {
			// Availability is checked first, so a device without a recognizer never shows the
			// permission prompt.
			!SpeechRecognizer.isRecognitionAvailable(context) -> showError(R.string.speech_error_unavailable)
			ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ->
				permission.launch(Manifest.permission.RECORD_AUDIO)
			else -> {
				// Any earlier recognizer is destroyed first, so a repeated start leaves only one
				// active.
				stop()
				recognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
					setRecognitionListener(listener)
					startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
						.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
				}
				// `listening` becomes true only after listening has been started.
				listening.value = true
			}
		}
	}

	/**
	 * Calling this with no recognizer only resets the flag.
	 */
	private fun stop() {
		recognizer?.destroy()
		recognizer = null
		listening.value = false
	}

	private fun showError(message: Int) {
		// A detached fragment has no context, so the error is dropped silently.
		fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
	}
}
