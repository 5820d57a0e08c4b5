/*
 * Holds the current session's user as a state flow; SessionRepository sets it once the server
 * confirms a token and clears it to null.
 */
package org.daldano.androidtv.auth.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.daldano.sdk.model.api.UserDto

/** The user the current session speaks for. */
class UserRepository {
	private val _currentUser = MutableStateFlow<UserDto?>(null)
	val currentUser: StateFlow<UserDto?> = _currentUser.asStateFlow()

	fun setCurrentUser(user: UserDto?) {
		_currentUser.value = user
	}
}
