package org.daldano.androidtv.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the in-app screensaver shows; any interaction hides it, and it stays off while a screen locks it. */
class InteractionTrackerViewModel : ViewModel() {
	private val _visible = MutableStateFlow(false)
	val visible = _visible.asStateFlow()

	/** How many shown screens keep the screensaver off (a playing video). */
	var locks = 0

	fun showScreensaver() {
		if (locks == 0) _visible.value = true
	}

	fun notifyInteraction() {
		_visible.value = false
	}
}
