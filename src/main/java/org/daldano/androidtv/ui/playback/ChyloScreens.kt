package org.daldano.androidtv.ui.playback

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import org.daldano.sdk.api.client.ApiClient as ProfileOptions
import org.daldano.sdk.api.client.ApiClient as ProfileOptionsImpl
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Reads the device's screen allowance from the server's `/get/screens.json` route.
 */
object ChyloScreens {

    /**
     * Calls [onResult] on the main thread with this device's screen allowance. Null means the
     * allowance is unknown (no server URL or device id, a non-200 response, an unset allowance,
     * or a network/parse error).
     */
    fun check(api: ProfileOptions, onResult: (Int?) -> Unit) {
        // The cast runs on the caller's thread, outside runCatching, so an api that isn't a
        // ProfileOptionsImpl throws instead of reporting null.
        val impl = api as ProfileOptionsImpl
        val baseUrl = impl.baseUrl?.trimEnd('/')
        val deviceId = impl.deviceInfo.id
        if (baseUrl.isNullOrBlank() || deviceId.isBlank()) {
            onResult(null)
            return
        }
        // Network off the main thread; the callback is posted back to the main looper.
        Thread { fetchScreenCount(baseUrl, deviceId, onResult) }.start()
    }

    private fun fetchScreenCount(baseUrl: String, deviceId: String, onResult: (Int?) -> Unit) {
        val result = runCatching {
            val url = URL("$baseUrl/get/screens.json?deviceId=${URLEncoder.encode(deviceId, "UTF-8")}")
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                connection.setRequestProperty("Accept", "application/json")

                // Returning here still reaches the finally block, so the connection is
                // disconnected.
                if (connection.responseCode != 200) return@runCatching null

                val json = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192)
                    .use(BufferedReader::readText)
                // With "held" true but no usable "screens" value, the allowance defaults to 1.
                JSONObject(json).let { obj ->
                    // A missing/false "held" is treated as an unknown allowance.
                    if (obj.optBoolean("held")) obj.optInt("screens", 1) else null
                }
            } finally {
                connection.disconnect()
            }
        }.getOrNull()

        // This is posted on every outcome, caught errors included, so onResult runs exactly once
        // per fetch.
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }
}
