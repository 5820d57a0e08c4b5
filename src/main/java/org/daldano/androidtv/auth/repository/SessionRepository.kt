/*
 * Points the app's shared client at a stored user's token, then confirms the token by asking the
 * server for the current user. Only after that confirmation does it publish the user and session
 * and stamp both entries as just used, which moves them to the front of the store's lists. A
 * rejected token ends the session instead.
 */
package org.daldano.androidtv.auth.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.daldano.androidtv.auth.model.Session
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.userApi
import java.util.UUID

/** Points the app's client at a signed-in user of a stored server, or at nobody. */
class SessionRepository(
	private val store: AuthenticationStore,
	private val api: ApiClient,
	private val userRepository: UserRepository,
) {
	private val _currentSession = MutableStateFlow<Session?>(null)
	val currentSession: StateFlow<Session?> = _currentSession.asStateFlow()

	/** True when the user has a token on this device that the server still takes. */
	suspend fun switchCurrentSession(serverId: UUID, userId: UUID): Boolean {
		val server = store.getServers().firstOrNull { it.id == serverId } ?: return false
		val user = store.getUsers(serverId).firstOrNull { it.id == userId } ?: return false
		val token = user.accessToken ?: return false
		// The shared client switches to the new user before the token is tested, so the failure
		// branch below has to reset it.
		api.update(server.address, token)
		api.userId = userId
		api.serverId = serverId.toString()
		val current = runCatching { api.userApi.getCurrentUser().content }.getOrElse {
			destroyCurrentSession()
			return false
		}
		userRepository.setCurrentUser(current)
		store.putUser(user.copy(lastUsed = System.currentTimeMillis()))
		store.putServer(server.copy(dateLastAccessed = System.currentTimeMillis()))
		_currentSession.value = Session(userId, serverId, token)
		return true
	}

	fun destroyCurrentSession() {
		// Only the token and the user are dropped; the base address stays as it was.
		api.update(api.baseUrl, null)
		api.userId = null
		userRepository.setCurrentUser(null)
		_currentSession.value = null
	}
}
