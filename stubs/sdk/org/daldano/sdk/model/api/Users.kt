// Stand-in for the SDK's server, user and sign-in models (org.daldano.sdk), with the fields this repo reads.
package org.daldano.sdk.model.api

import org.daldano.sdk.api.client.stringOrNull
import org.json.JSONObject
import java.util.UUID

data class PublicSystemInfo(val id: String?, val serverName: String?, val version: String?, val localAddress: String?) {
	companion object {
		fun from(json: JSONObject) =
			PublicSystemInfo(json.stringOrNull("id"), json.stringOrNull("serverName"), json.stringOrNull("version"), json.stringOrNull("localAddress"))
	}
}

data class UserDto(val id: UUID, val name: String?, val serverId: String?, val hasPassword: Boolean, val primaryImageTag: String?) {
	companion object {
		fun from(json: JSONObject) = UserDto(
			UUID.fromString(json.getString("id")), json.stringOrNull("name"), json.stringOrNull("serverId"),
			json.optBoolean("hasPassword"), json.stringOrNull("primaryImageTag"),
		)
	}
}

data class AuthenticateUserByName(val username: String?, val pw: String?)

data class AuthenticationResult(val user: UserDto?, val accessToken: String?, val serverId: String?) {
	companion object {
		fun from(json: JSONObject) = AuthenticationResult(
			json.optJSONObject("user")?.let(UserDto::from), json.stringOrNull("accessToken"), json.stringOrNull("serverId"),
		)
	}
}

data class QuickConnectDto(val secret: String)

data class QuickConnectResult(val authenticated: Boolean, val secret: String, val code: String) {
	companion object {
		fun from(json: JSONObject) = QuickConnectResult(json.optBoolean("authenticated"), json.getString("secret"), json.getString("code"))
	}
}

data class DisplayPreferencesDto(val id: String?, val client: String?, val customPrefs: Map<String, String?>) {
	companion object {
		fun from(json: JSONObject) = DisplayPreferencesDto(
			json.stringOrNull("id"), json.stringOrNull("client"),
			json.optJSONObject("customPrefs")?.let { prefs -> prefs.keys().asSequence().associateWith { prefs.stringOrNull(it) } }.orEmpty(),
		)
	}
}
