/*
 * Keeps every server and its users in one JSON string under the key servers. It maps each server
 * id to an entry of name, address, version, loginDisclaimer, lastUsed and a users object, which
 * maps user ids to name, accessToken, imageTag and lastUsed. Each change reads the whole string,
 * edits it and writes it back; reads sort servers and users by lastUsed, newest first.
 */
package org.daldano.androidtv.auth.store

import android.content.Context
import org.daldano.androidtv.auth.model.PrivateUser
import org.daldano.androidtv.auth.model.Server
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject
import java.util.UUID

/** Servers, their users and access tokens, kept on the device as JSON in shared preferences. */
class AuthenticationStore(context: Context) {
	private val preferences = context.getSharedPreferences("authentication", Context.MODE_PRIVATE)

	private fun read() = JSONObject(preferences.getString("servers", null) ?: "{}")

	private fun write(servers: JSONObject) = preferences.edit().putString("servers", servers.toString()).apply()

	fun getServers(): List<Server> = read().let { servers ->
		servers.keys().asSequence().map { id ->
			val server = servers.getJSONObject(id)
			// A key missing from the entry reads back as an empty string, turned to null here, or
			// as 0 for lastUsed; a missing name or address throws.
			Server(
				UUID.fromString(id), server.getString("name"), server.getString("address"), server.optString("version").ifEmpty { null },
				server.optString("loginDisclaimer").ifEmpty { null }, server.optLong("lastUsed"),
			)
		}.sortedByDescending { it.dateLastAccessed }.toList()
	}

	fun putServer(server: Server) {
		val servers = read()
		val stored = servers.optJSONObject(server.id.toString()) ?: Server.createEntry()
		// org.json drops a key put with null, so a null version or disclaimer is stored as an
		// absent key; reusing the stored entry keeps its users.
		servers.put(
			server.id.toString(),
			stored.put("name", server.name).put("address", server.address).put("version", server.version)
				.put("loginDisclaimer", server.loginDisclaimer).put("lastUsed", server.dateLastAccessed),
		)
		write(servers)
	}

	fun removeServer(serverId: UUID) = write(read().apply { remove(serverId.toString()) })

	fun getUsers(serverId: UUID): List<PrivateUser> {
		val users = read().optJSONObject(serverId.toString())?.optJSONObject("users") ?: return emptyList()
		return users.keys().asSequence().map { id ->
			val user = users.getJSONObject(id)
			PrivateUser(
				UUID.fromString(id), serverId, user.getString("name"), user.optString("accessToken").ifEmpty { null },
				user.optString("imageTag").ifEmpty { null }, user.optLong("lastUsed"),
			)
		}.sortedByDescending { it.lastUsed }.toList()
	}

	fun putUser(user: PrivateUser) {
		val servers = read()
		// A user whose server is not stored is dropped with no error.
		val server = servers.optJSONObject(user.serverId.toString()) ?: return
		server.getJSONObject("users").put(
			user.id.toString(),
			JSONObject().put("name", user.name).put("accessToken", user.accessToken).put("imageTag", user.imageTag).put("lastUsed", user.lastUsed),
		)
		write(servers)
	}

	companion object {
		/** The store's JSON reads entries that carry more than it knows. */
		@JvmStatic
		fun configureJson(builder: JsonBuilder) = builder.apply { ignoreUnknownKeys = true }

		/** The store's JSON format. */
		@JvmStatic
		fun createJson(store: AuthenticationStore) = Json { configureJson(this) }
	}
}
