// Stand-in for the media server's SDK client (org.daldano.sdk), written from this repo's callers: the server's
// address, the access token and the device, and plain HTTP with JSON against the server stand-in (stubs/server).
package org.daldano.sdk.api.client

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.sdk.api.client.exception.ApiClientException
import org.daldano.sdk.api.client.exception.InvalidStatusException
import org.daldano.sdk.api.client.exception.TimeoutException
import org.daldano.sdk.model.ClientInfo
import org.daldano.sdk.model.DeviceInfo
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

/** The body and status of one answer. */
class Response<T>(val content: T, val status: Int) {
	val value: T get() = content
}

open class ApiClient(
	var baseUrl: String? = null,
	var accessToken: String? = null,
	var clientInfo: ClientInfo = ClientInfo("Chylo", "1.0"),
	var deviceInfo: DeviceInfo = DeviceInfo(UUID.randomUUID().toString(), "Android TV"),
) {
	/** The signed-in user and the server that signed them in. */
	var userId: UUID? = null
	var serverId: String? = null

	fun update(baseUrl: String? = this.baseUrl, accessToken: String? = this.accessToken) {
		this.baseUrl = baseUrl
		this.accessToken = accessToken
	}

	/** The absolute address of [path] with [queryParameters]; null values and empty collections are left out. */
	fun createUrl(path: String, queryParameters: Map<String, Any?> = emptyMap()): String {
		val base = baseUrl?.trimEnd('/') ?: throw ApiClientException("No server address")
		val query = queryParameters.mapNotNull { (key, value) ->
			val text = when (value) {
				null -> null
				is Collection<*> -> value.takeIf { it.isNotEmpty() }?.joinToString(",") { it.queryText() }
				else -> value.queryText()
			} ?: return@mapNotNull null
			"$key=${URLEncoder.encode(text, "UTF-8")}"
		}
		return base + path + if (query.isEmpty()) "" else query.joinToString("&", prefix = "?")
	}

	private fun Any?.queryText(): String = if (this is Enum<*>) (this as? SerialName)?.serialName ?: name else toString()

	/** Sends one request and returns the parsed JSON body (a JSONObject, a JSONArray, or null when empty). */
	suspend fun request(method: String, path: String, query: Map<String, Any?> = emptyMap(), body: Any? = null): Response<Any?> =
		withContext(Dispatchers.IO) {
			val connection = URL(createUrl(path, query)).openConnection() as HttpURLConnection
			try {
				connection.requestMethod = method
				connection.connectTimeout = 10_000
				connection.readTimeout = 30_000
				connection.setRequestProperty("Accept", "application/json")
				connection.setRequestProperty(
					"Authorization",
					"Client=\"${clientInfo.name}\", Version=\"${clientInfo.version}\", DeviceId=\"${deviceInfo.id}\", Device=\"${deviceInfo.name}\"" +
						(accessToken?.let { ", Token=\"$it\"" } ?: ""),
				)
				if (body != null) {
					connection.doOutput = true
					connection.setRequestProperty("Content-Type", "application/json")
					connection.outputStream.use { it.write(body.toString().toByteArray()) }
				}
				val status = connection.responseCode
				if (status !in 200..299) throw InvalidStatusException(status)
				val text = connection.inputStream.use { it.readBytes().decodeToString() }
				Response(if (text.isBlank()) null else JSONTokener(text).nextValue(), status)
			} catch (error: SocketTimeoutException) {
				throw TimeoutException(error.message, error)
			} catch (error: ApiClientException) {
				throw error
			} catch (error: Exception) {
				throw ApiClientException(error.message, error)
			} finally {
				connection.disconnect()
			}
		}

	internal suspend fun <T> get(path: String, query: Map<String, Any?> = emptyMap(), parse: (Any?) -> T): Response<T> =
		request("GET", path, query).let { Response(parse(it.content), it.status) }

	internal suspend fun <T> post(path: String, body: Any? = null, query: Map<String, Any?> = emptyMap(), parse: (Any?) -> T): Response<T> =
		request("POST", path, query, body).let { Response(parse(it.content), it.status) }
}

/** An enum whose wire name differs from its constant's. */
interface SerialName {
	val serialName: String
}

internal fun JSONObject.stringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
internal fun <T> JSONArray?.mapObjects(map: (JSONObject) -> T): List<T> =
	if (this == null) emptyList() else (0 until length()).map { map(getJSONObject(it)) }
