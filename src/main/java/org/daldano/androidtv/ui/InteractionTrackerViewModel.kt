package org.daldano.androidtv.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the in-app screensaver shows; any interaction hides it. */
class InteractionTrackerViewModel : ViewModel() {
	private val _visible = MutableStateFlow(false)
	val visible = _visible.asStateFlow()

	fun showScreensaver() {
		_visible.value = true
	}

	fun notifyInteraction() {
		_visible.value = false
	}
}
