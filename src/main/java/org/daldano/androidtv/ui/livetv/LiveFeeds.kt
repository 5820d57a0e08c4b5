package org.daldano.androidtv.ui.livetv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.daldano.androidtv.auth.repository.ServerRepository
import org.daldano.sdk.model.serializer.toUUID
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import org.koin.java.KoinJavaComponent

// The app's own live TV files on the server, read over plain HTTP like the Top 10: the live setup (channel groups and
// their number ranges), the sports hub's events and each channel's health.

/** GET [url] as JSON; throws on a failed request or a status other than 200. */
private fun getJson(url: String): Any? {
	val connection = URL(url).openConnection() as HttpURLConnection
	try {
		connection.connectTimeout = 6000
		connection.readTimeout = 6000
		connection.setRequestProperty("Accept", "application/json")
		check(connection.responseCode == HttpURLConnection.HTTP_OK) { "HTTP ${connection.responseCode} for $url" }
		return JSONTokener(connection.inputStream.bufferedReader().use { it.readText() }).nextValue()
	} finally {
		connection.disconnect()
	}
}

private fun JSONArray?.objects() = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

private fun JSONArray?.strings() = if (this == null) emptyList() else (0 until length()).map { getString(it) }

private fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)

/**
 * The live setup of the stored server [serverId]: its groups, each with its bouquets as (name, channel numbers), plus
 * a group named [othersLabel] for the channels no group holds, and the number ranges of the groups. Null when the
 * server is unknown or has no setup.
 */
internal suspend fun fetchSetup(serverId: String, othersLabel: String): LiveSetup? = withContext(Dispatchers.IO) {
	runCatching {
		val server = KoinJavaComponent.get<ServerRepository>(ServerRepository::class.java).getServer(serverId.toUUID()) ?: return@runCatching null
		val json = getJson("${server.address.trimEnd('/')}/get/live.json?serverId=${URLEncoder.encode(serverId, "UTF-8")}") as JSONObject
		val groups = json.getJSONArray("groups").objects().map { group ->
			LiveGroup(
				group.getString("key"), group.getString("name"), group.text("listPicture"), group.text("widePicture"),
				group.getJSONArray("bouquets").objects().map { Pair(it.getString("name"), it.getInt("from")..it.getInt("to")) },
				group.optInt("count"), group.optJSONArray("only")?.strings()?.toSet(), group.optBoolean("match"),
			)
		}
		val others = json.optInt("others")
		val ranges = json.optJSONArray("ranges")?.objects()?.map { Triple(it.getInt("from"), it.getInt("to"), it.getString("group")) }
		LiveSetup(if (others > 0) groups + LiveGroup("others", othersLabel, null, null, emptyList(), others, null, false) else groups, ranges)
	}.getOrNull()
}

/** The sports hub's events from [host], soonest first, each with its feeds (channel numbers) and players. */
internal suspend fun fetchHubEvents(host: String): List<HubEvent> = withContext(Dispatchers.IO) {
	(getJson("${host.trimEnd('/')}/get/hub.json") as JSONArray).objects().map { event ->
		val score = event.optJSONArray("score")?.let { Pair(it.getInt(0), it.getInt(1)) }
		HubEvent(
			event.getString("id"), event.getString("home"), event.getString("away"), event.getString("league"),
			event.text("start")?.let(Instant::parse), event.optBoolean("live"), event.optString("clock"), score,
			event.text("art"), event.text("homeBadge"), event.text("awayBadge"), event.text("leagueBadge"),
			event.optJSONArray("feeds").objects().map { HubFeed(it.getString("num"), it.getString("name"), it.text("id"), it.getString("lang")) },
			event.getString("sport"), event.getString("sportLabel"), event.getString("kind"), event.optString("title"),
			event.optString("leagueFull"), event.optJSONArray("langs").strings(),
			event.optJSONArray("players").objects().map { player ->
				HubPlayer(
					player.getString("name"), player.getString("short"), player.getString("code"), player.getString("countryName"),
					player.text("flag"), player.text("photo"), player.optJSONArray("games").let { games -> (0 until (games?.length() ?: 0)).map { games!!.getInt(it) } },
				)
			},
			event.optString("round"),
		)
	}
}

/** Each channel's health on [host], keyed by channel number. */
internal suspend fun fetchHealth(host: String): Map<String, Any?> = withContext(Dispatchers.IO) {
	(getJson("${host.trimEnd('/')}/get/health.json") as JSONObject).let { json -> json.keys().asSequence().associateWith { json.opt(it) } }
}
