package org.daldano.androidtv.ui.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A request to show [destination]; [replace] drops the screens behind it (a top-level switch). */
data class NavigationAction(val destination: Destination, val replace: Boolean)

/** Carries navigation requests from anywhere in the app to the main activity. */
class NavigationRepository {
	private val _currentAction = MutableSharedFlow<NavigationAction>(replay = 1, extraBufferCapacity = 8)
	val currentAction: SharedFlow<NavigationAction> = _currentAction.asSharedFlow()

	fun navigate(destination: Destination, replace: Boolean = false) {
		_currentAction.tryEmit(NavigationAction(destination, replace))
	}
}
