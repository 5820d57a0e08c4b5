package org.daldano.androidtv.auth.model

import org.json.JSONObject
import java.util.UUID

/** A media server the device knows, by the address it was added with. */
data class Server(
	val id: UUID,
	val name: String,
	val address: String,
	val version: String? = null,
	val loginDisclaimer: String? = null,
	val dateLastAccessed: Long = 0,
) {
	companion object {
		/** A newly stored server's entry: no users yet. */
		@JvmStatic
		fun createEntry() = JSONObject().put("users", JSONObject())
	}
}

/** A user of a server; the access token is set once they signed in on this device. */
data class PrivateUser(
	val id: UUID,
	val serverId: UUID,
	val name: String,
	val accessToken: String?,
	val imageTag: String?,
	val lastUsed: Long,
)

/** The signed-in user the client speaks for. */
data class Session(val userId: UUID, val serverId: UUID, val accessToken: String)
