/*
 * Signs in through a client that speaks for no user, either by password in one request or by a
 * Quick Connect code that is polled until it is allowed. Both paths end in keep, which stores the
 * user with its token and opens the session through SessionRepository. Any failure comes back as a
 * failed Result rather than a throw, whether it comes from the network or from local code.
 */
package org.daldano.androidtv.auth.repository

import kotlinx.coroutines.delay
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.sdk.api.client.extensions.quickConnectApi
import org.daldano.sdk.api.client.extensions.userApi
import org.daldano.sdk.model.api.AuthenticateUserByName
import org.daldano.sdk.model.api.AuthenticationResult
import org.daldano.sdk.model.api.QuickConnectDto
import org.daldano.sdk.model.api.QuickConnectResult

/** Signs a user in on a server, by password or Quick Connect, keeps the token and opens the session. */
class AuthenticationRepository(
	private val serverRepository: ServerRepository,
	private val store: AuthenticationStore,
	private val sessionRepository: SessionRepository,
) {
	suspend fun login(server: Server, username: String, password: String): Result<PrivateUser> = runCatching {
		serverRepository.clientFor(server.address).userApi.authenticateUserByName(AuthenticateUserByName(username, password)).content
	}.mapCatching { keep(server, it) }

	suspend fun initiateQuickConnect(server: Server): QuickConnectResult =
		serverRepository.clientFor(server.address).quickConnectApi.initiateQuickConnect().content

	/** Waits until a signed-in user allows the code, then signs in as them. */
	suspend fun awaitQuickConnect(server: Server, secret: String): Result<PrivateUser> = runCatching {
		val client = serverRepository.clientFor(server.address)
		// Polls once a second with no limit on tries; only cancelling the calling coroutine ends
		// the wait early.
		while (!client.quickConnectApi.getQuickConnectState(secret).content.authenticated) delay(1000)
		client.userApi.authenticateWithQuickConnect(QuickConnectDto(secret)).content
	}.mapCatching { keep(server, it) }

	private suspend fun keep(server: Server, result: AuthenticationResult): PrivateUser {
		val user = result.user!!
		val stored = PrivateUser(user.id, server.id, user.name.orEmpty(), result.accessToken, user.primaryImageTag, System.currentTimeMillis())
		store.putUser(stored)
		// The user and token are already stored before this check, so a refused session still
		// leaves them kept; mapCatching turns the throw into a failed Result.
		check(sessionRepository.switchCurrentSession(server.id, user.id)) { "The server refused the new session" }
		return stored
	}
}
