// Stand-in for the SDK's client log call (org.daldano.sdk), written from this repo's callers: a text document that
// the app uploads to the server stand-in, which answers with the name it stored it under.
package org.daldano.sdk.api.operations

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.Response
import org.json.JSONObject

class ClientLogApi(private val api: ApiClient) {
	suspend fun logFile(body: String): Response<String> =
		api.post("/ClientLog/Document", JSONObject().put("document", body)) { (it as JSONObject).getString("fileName") }
}
