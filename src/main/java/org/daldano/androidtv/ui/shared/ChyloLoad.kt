package org.daldano.androidtv.ui.shared

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether each top-level screen is ready, and whether the boot overlay has gone. */
object ChyloLoad {
	val home = MutableStateFlow(false)
	val live = MutableStateFlow(false)
	val other = MutableStateFlow(false)
	var booted = false
	var onBooted: (() -> Unit)? = null
}
