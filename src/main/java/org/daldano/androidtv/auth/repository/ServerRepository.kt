package org.daldano.androidtv.auth.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.auth.model.Server
import org.daldano.androidtv.auth.store.AuthenticationPreferences
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.androidtv.preference.constant.AuthUserSort
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.systemApi
import org.daldano.sdk.api.client.extensions.userApi
import org.daldano.sdk.model.serializer.toUUID
import java.net.URI

/** The servers kept on the device, and what each one tells about itself and its users. */
class ServerRepository(
	private val store: AuthenticationStore,
	private val api: ApiClient,
	private val authenticationPreferences: AuthenticationPreferences,
) {
	private val _storedServers = MutableStateFlow(store.getServers())
	val storedServers: StateFlow<List<Server>> = _storedServers.asStateFlow()

	fun getServer(id: java.util.UUID): Server? = store.getServers().firstOrNull { it.id == id }

	/** A client for [server] that speaks for no user yet. */
	fun clientFor(address: String) = ApiClient(address, null, api.clientInfo, api.deviceInfo)

	/** Connects to the server at [address] and keeps it; the failure tells a malformed address from an unreachable server. */
	suspend fun addServer(address: String): Result<Server> = runCatching {
		val text = address.trim().let { if ("://" in it) it else "http://$it" }
		val uri = runCatching { URI(text) }.getOrNull()
		require(uri != null && uri.scheme in setOf("http", "https") && !uri.host.isNullOrBlank()) { "Malformed address: $address" }
		val info = clientFor(text).systemApi.getPublicSystemInfo().content
		Server(info.id!!.toUUID(), info.serverName ?: uri.host, text.trimEnd('/'), info.version, dateLastAccessed = System.currentTimeMillis())
	}.onSuccess { server ->
		store.putServer(server)
		_storedServers.value = store.getServers()
	}

	fun deleteServer(id: java.util.UUID) {
		store.removeServer(id)
		_storedServers.value = store.getServers()
	}

	/** The server's users, with the access tokens of those who signed in on this device, in the order the user chose. */
	suspend fun getServerUsers(server: Server): List<PrivateUser> {
		val stored = store.getUsers(server.id).associateBy { it.id }
		val users = clientFor(server.address).userApi.getPublicUsers().content.map { user ->
			stored[user.id]?.copy(name = user.name ?: "") ?: PrivateUser(user.id, server.id, user.name ?: "", null, user.primaryImageTag, 0)
		}
		return when (authenticationPreferences[AuthenticationPreferences.sortBy]) {
			AuthUserSort.LAST_USE -> users.sortedByDescending { it.lastUsed }
			AuthUserSort.ALPHABETICAL -> users.sortedBy { it.name.lowercase() }
		}
	}
}
