// Stand-in for the SDK's system, user, Quick Connect and display-preference calls (org.daldano.sdk),
// written from this repo's callers: real HTTP against the server stand-in.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.daldano.sdk.api.client.mapObjects
import org.daldano.sdk.model.api.AuthenticateUserByName
import org.daldano.sdk.model.api.AuthenticationResult
import org.daldano.sdk.model.api.DisplayPreferencesDto
import org.daldano.sdk.model.api.PublicSystemInfo
import org.daldano.sdk.model.api.QuickConnectDto
import org.daldano.sdk.model.api.QuickConnectResult
import org.daldano.sdk.model.api.UserDto
import org.json.JSONArray
import org.json.JSONObject

class SystemApi(private val api: ApiClient) {
	suspend fun getPublicSystemInfo(): Response<PublicSystemInfo> = api.get("/System/Info/Public") { PublicSystemInfo.from(it as JSONObject) }
}

class UserApi(private val api: ApiClient) {
	suspend fun getPublicUsers(): Response<List<UserDto>> = api.get("/Users/Public") { (it as JSONArray).mapObjects(UserDto::from) }

	suspend fun getCurrentUser(): Response<UserDto> = api.get("/Users/Me") { UserDto.from(it as JSONObject) }

	suspend fun authenticateUserByName(data: AuthenticateUserByName): Response<AuthenticationResult> =
		api.post("/Users/AuthenticateByName", JSONObject().put("username", data.username).put("pw", data.pw)) { AuthenticationResult.from(it as JSONObject) }

	suspend fun authenticateWithQuickConnect(data: QuickConnectDto): Response<AuthenticationResult> =
		api.post("/Users/AuthenticateWithQuickConnect", JSONObject().put("secret", data.secret)) { AuthenticationResult.from(it as JSONObject) }
}

class QuickConnectApi(private val api: ApiClient) {
	suspend fun initiateQuickConnect(): Response<QuickConnectResult> = api.post("/QuickConnect/Initiate") { QuickConnectResult.from(it as JSONObject) }

	suspend fun getQuickConnectState(secret: String): Response<QuickConnectResult> =
		api.get("/QuickConnect/Connect", mapOf("secret" to secret)) { QuickConnectResult.from(it as JSONObject) }

	/** A signed-in user lets the device that shows [code] sign in as them. */
	suspend fun authorizeQuickConnect(code: String): Response<Boolean> = api.post("/QuickConnect/Authorize", query = mapOf("code" to code)) { it == true }
}

class DisplayPreferencesApi(private val api: ApiClient) {
	suspend fun getDisplayPreferences(displayPreferencesId: String, client: String): Response<DisplayPreferencesDto> =
		api.get("/DisplayPreferences/$displayPreferencesId", mapOf("client" to client, "userId" to api.userId)) { DisplayPreferencesDto.from(it as JSONObject) }

	suspend fun updateDisplayPreferences(displayPreferencesId: String, client: String, data: DisplayPreferencesDto): Response<Unit> =
		api.post("/DisplayPreferences/$displayPreferencesId", JSONObject().put("id", data.id).put("client", client).put("customPrefs", JSONObject(data.customPrefs)), mapOf("client" to client, "userId" to api.userId)) {}
}
