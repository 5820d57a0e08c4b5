// Stand-in for the media server that the app and the SDK stand-in (stubs/sdk) talk to: a small library from
// library.json beside this folder, served on 127.0.0.1 at the port of the setting "chylo.server.port" (0 picks a free
// one). Every answer is computed from the data and the request: filters, sorting, paging, sign-in and tokens.
package mediaserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class MediaServer(
	private val dataFile: File = File(System.getProperty("chylo.server.data", "stubs/server/library.json")),
	port: Int = Integer.getInteger("chylo.server.port", 8096),
) {
	private val data = JSONObject(dataFile.readText())
	private val imageDir = File(dataFile.parentFile, "images")
	private val started = Instant.now()
	private val items: List<JSONObject> = data.getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
	private val users: List<JSONObject> = data.getJSONArray("users").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
	private val tokens = ConcurrentHashMap<String, String>()
	/** The series recordings: those of the data, then as the users set and cancel them. */
	private val seriesTimers = java.util.concurrent.CopyOnWriteArrayList(data.optJSONArray("seriesTimers").objects())
	/** Quick Connect secret -> [code, user id once a signed-in user allowed it]. */
	private val quickConnect = ConcurrentHashMap<String, Array<String?>>()
	/** Documents that signed-in clients uploaded to the client log, by the file name each was stored under. */
	val clientLogs = ConcurrentHashMap<String, String>()
	/** Display preferences that a user saved, by user id and preferences id. */
	private val displayPreferences = ConcurrentHashMap<String, JSONObject>()
	/** Device id -> the device profile that its last playback-info request carried. */
	val deviceProfiles = ConcurrentHashMap<String, JSONObject>()
	/** Device id -> its playback session (user, item, position), kept from the start, progress and stop reports. */
	private val sessions = ConcurrentHashMap<String, JSONObject>()
	private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

	val port: Int get() = http.address.port
	val baseUrl: String get() = "http://127.0.0.1:$port"

	init {
		http.createContext("/") { exchange ->
			val answer = try {
				handle(exchange)
			} catch (error: Status) {
				error
			} catch (error: Exception) {
				Status(400, error.toString())
			}
			val (status, type, body) = when (answer) {
				is Status -> Triple(answer.code, "text/plain", (answer.message ?: "").toByteArray())
				is ByteArray -> Triple(200, "image/png", answer)
				null -> Triple(204, "application/json", ByteArray(0))
				else -> Triple(200, "application/json", answer.toString().toByteArray())
			}
			exchange.responseHeaders.add("Content-Type", type)
			exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
			if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
			exchange.close()
		}
	}

	fun start() = apply { http.start() }

	fun stop() = http.stop(0)

	private class Status(val code: Int, message: String) : Exception(message)

	private fun handle(exchange: HttpExchange): Any? {
		val path = exchange.requestURI.path.trimEnd('/')
		val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
			val (key, value) = (it.split('=', limit = 2) + "")
			key.lowercase() to URLDecoder.decode(value, "UTF-8")
		}
		val body = exchange.requestBody.readBytes().decodeToString().takeIf { it.isNotBlank() }?.let(::JSONObject)
		val parts = path.split('/').drop(1)
		val post = exchange.requestMethod == "POST"
		// Open to everyone: the server's card, its users, signing in, images and the app's own files.
		when {
			path == "/System/Info/Public" -> return JSONObject().put("id", server("id")).put("serverName", server("name"))
				.put("version", server("version")).put("localAddress", baseUrl)
			path == "/Users/Public" -> return JSONArray(users.map(::userDto))
			path == "/Users/AuthenticateByName" && post -> {
				val user = users.firstOrNull { it.getString("name").equals(body!!.getString("username"), true) }
				if (user == null || user.getString("password") != body!!.optString("pw")) throw Status(401, "Invalid username or password")
				return signIn(user)
			}
			path == "/QuickConnect/Initiate" && post -> {
				val secret = UUID.randomUUID().toString().replace("-", "")
				val code = (100000 + (secret.hashCode() and 0x7fffffff) % 900000).toString()
				quickConnect[secret] = arrayOf(code, null)
				return quickConnectState(secret)
			}
			path == "/QuickConnect/Connect" -> return quickConnectState(query["secret"].orEmpty())
			path == "/Users/AuthenticateWithQuickConnect" && post -> {
				val userId = quickConnect[body!!.getString("secret")]?.get(1) ?: throw Status(401, "Quick Connect not allowed")
				quickConnect.remove(body.getString("secret"))
				return signIn(users.first { it.getString("id") == userId })
			}
			parts.size == 4 && parts[0] == "Items" && parts[2] == "Images" -> {
				item(parts[1])
				// The item id is only checked to exist. Every item gets the same file for a given
				// image type from the images folder, and a type with no file gives 404. A real
				// media server answers with the image stored for that item.
				return File(imageDir, "${parts[3]}.png").takeIf { it.isFile }?.readBytes() ?: throw Status(404, "No such image type")
			}
			// Every user gets the same Primary.png, whatever user id is in the address, while a
			// real media server returns that user's own picture.
			parts.size == 4 && parts[0] == "Users" && parts[2] == "Images" -> return File(imageDir, "Primary.png").readBytes()
			path == "/top10.json" -> return data.getJSONObject("top10")
			path == "/get/screens.json" -> {
				val screens = data.getJSONObject("screens")
				return screens.optJSONObject(query["deviceid"].orEmpty()) ?: screens.getJSONObject("default")
			}
			path == "/get/live.json" -> return liveSetup(query["serverid"].orEmpty())
			// A track's audio file; a player asks with the token in the address.
			parts.size == 3 && parts[0] == "Audio" && parts[2] == "stream" -> {
				if (tokens[query["api_key"].orEmpty()] == null) throw Status(401, "Sign in first")
				// The track's audio is made up on each request by tone: a beep of 8000 samples per
				// second of its runTimeTicks (one second when it has none), pitched at 220 Hz
				// times one more than its indexNumber. A real media server streams the track's own
				// file instead. Anything but an Audio item gives 400.
				return tone(item(parts[1]).takeIf { it.getString("type") == "Audio" } ?: throw Status(400, "Not a track: ${parts[1]}"))
			}
			// The media file of a playable item, also as a channel's "stream.ts"; a player asks with the token in the address.
			parts.size == 3 && parts[0] == "Videos" && parts[2].substringBefore('.') == "stream" -> {
				if (tokens[query["api_key"].orEmpty()] == null) throw Status(401, "Sign in first")
				// The item is looked up only to reject anything that is not a Movie, Episode or
				// TvChannel (400). The answer is always the same six seconds of silence from
				// silence, whatever the item or the extension after "stream", where a real media
				// server streams the item's own media.
				return playable(parts[1]).let { silence() }
			}
			path == "/get/hub.json" -> return hubEvents()
			path == "/get/health.json" -> return JSONObject().apply {
				val states = live.getJSONObject("health")
				channels().forEach { put(it.optString("channelNumber"), states.optString(it.getString("id"), "unknown")) }
			}
		}
		val user = signedIn(exchange)
		val userId = user.getString("id")
		return when {
			path == "/Users/Me" -> userDto(user)
			path == "/ClientLog/Document" && post -> {
				val name = "upload_${user.getString("name")}_${clientLogs.size + 1}.log"
				clientLogs[name] = body!!.getString("document")
				JSONObject().put("fileName", name)
			}
			path == "/QuickConnect/Authorize" && post -> {
				val entry = quickConnect.values.firstOrNull { it[0] == query["code"] } ?: throw Status(404, "Unknown code")
				entry[1] = userId
				true
			}
			parts.size == 2 && parts[0] == "DisplayPreferences" && post -> {
				displayPreferences["$userId/${parts[1]}"] = body!!.optJSONObject("customPrefs") ?: JSONObject()
				null
			}
			parts.size == 2 && parts[0] == "DisplayPreferences" ->
				JSONObject().put("id", parts[1]).put("client", query["client"])
					.put("customPrefs", displayPreferences["$userId/${parts[1]}"] ?: user.optJSONObject("prefs") ?: JSONObject())
			path == "/UserViews" -> page(items.filter { it.getString("type") in setOf("CollectionFolder", "UserView") }.map { dto(it, userId) }, query)
			path == "/Items" -> page(filter(items.filter { it.getString("type") !in setOf("CollectionFolder", "UserView") }, query, userId), query)
			parts.size == 2 && parts[0] == "Items" -> dto(item(parts[1]), userId)
			parts.size == 3 && parts[0] == "Items" && parts[2] == "Similar" -> {
				val source = item(parts[1])
				val genres = source.genres()
				page(
					items.filter { it != source && it.getString("type") == source.getString("type") && it.genres().any(genres::contains) }
						.sortedByDescending { other -> other.genres().count(genres::contains) }.map { dto(it, userId) },
					query,
				)
			}
			path == "/Genres" -> {
				val matching = filter(items, query - "genres" - "sortby" - "limit" - "startindex", userId)
				val names = matching.flatMap { it.optJSONArray("genres").strings() }.distinct().sorted()
				page(names.map { JSONObject().put("id", UUID.nameUUIDFromBytes(it.toByteArray())).put("name", it).put("type", "Genre") }, query)
			}
			path == "/UserItems/Resume" -> page(
				filter(items, query, userId).filter { userData(userId, it).optLong("playbackPositionTicks") > 0 && !userData(userId, it).optBoolean("played") }
					.sortedByDescending { it.optJSONObject("userData")?.optString("lastPlayedDate") },
				query,
			)
			path == "/Shows/NextUp" -> page(nextUp(userId, query["seriesid"]), query)
			path == "/LiveTv/Channels" -> page(filter(items.filter { it.getString("type") == "TvChannel" }, query, userId)
				.sortedBy { it.optString("channelNumber").toIntOrNull() ?: Int.MAX_VALUE }, query)
			path == "/LiveTv/Programs" -> page(programs(query), query)
			path == "/LiveTv/SeriesTimers" && post -> JSONObject().put("id", UUID.randomUUID().toString().replace("-", ""))
				.put("name", body!!.optString("name")).put("seriesId", show(body.getString("seriesId")).getString("id")).also { seriesTimers += it }
			path == "/LiveTv/SeriesTimers" -> page(seriesTimers, query)
			parts.size == 3 && parts[1] == "SeriesTimers" && exchange.requestMethod == "DELETE" ->
				if (seriesTimers.removeIf { it.getString("id") == parts[2] }) null else throw Status(404, "No series timer ${parts[2]}")
			parts.size == 2 && parts[0] == "UserFavoriteItems" && post -> {
				val mine = data.getJSONObject("userData").let { it.optJSONObject(userId) ?: JSONObject().also { new -> it.put(userId, new) } }
				mine.put(item(parts[1]).getString("id"), userData(userId, item(parts[1])).put("isFavorite", true))
			}
			// Each playable item gets one media source, always "wav" and always marked for direct
			// play, with a run time of MEDIA_SECONDS (60,000,000 ticks). The posted device profile
			// is only stored in deviceProfiles under the DeviceId of the Authorization header and
			// never changes the answer. A real media server uses that profile to choose between
			// direct play and transcoding.
			parts.size == 3 && parts[0] == "Items" && parts[2] == "PlaybackInfo" -> JSONObject()
				.put("playSessionId", UUID.randomUUID().toString().replace("-", "")).put("mediaSources", JSONArray().put(JSONObject()
					.put("id", playable(parts[1]).getString("id").replace("-", "")).put("container", "wav")
					.put("supportsDirectPlay", true).put("runTimeTicks", MEDIA_SECONDS * TICKS_PER_SECOND)))
				.also { body?.optJSONObject("deviceProfile")?.let { deviceProfiles[deviceId(exchange)] = it } }
			parts.size == 2 && parts[0] == "MediaSegments" -> item(parts[1]).getString("id").let { id ->
				page(data.optJSONArray("segments").objects().filter { it.getString("itemId") == id }, query)
			}
			// A track's lyrics from the data's "lyrics" (track id -> lines); none there is 404.
			parts.size == 3 && parts[0] == "Audio" && parts[2] == "Lyrics" -> item(parts[1]).getString("id").let { id ->
				JSONObject().put("lyrics", data.optJSONObject("lyrics")?.optJSONArray(id) ?: throw Status(404, "No lyrics for $id"))
			}
			path == "/Sessions" -> JSONArray(sessions.values.filter { it.getString("userId") == userId })
			path.startsWith("/Sessions/Playing") && post -> report(deviceId(exchange), userId, parts.getOrNull(2), body!!)
			else -> throw Status(404, "Not found: $path")
		}
	}

	private val live get() = data.getJSONObject("live")

	private fun channels() = items.filter { it.getString("type") == "TvChannel" }

	private fun JSONArray?.objects() = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

	/**
	 * The channel groups of the live setup: each bouquet a range of channel numbers. A group counts the channels in
	 * its ranges (of the genres in "only", when given), "ranges" lists every range by its first number, and "others"
	 * counts the channels that no group holds.
	 */
	private fun liveSetup(serverId: String): JSONObject {
		if (serverId.replace("-", "") != server("id")) throw Status(404, "No live setup for server $serverId")
		val held = mutableSetOf<String>()
		val groups = live.getJSONArray("groups").objects().map { group ->
			val only = group.optJSONArray("only")?.strings()
			val bouquets = group.getJSONArray("bouquets").objects()
			val members = channels().filter { channel ->
				val number = channel.optString("channelNumber").toIntOrNull() ?: return@filter false
				bouquets.any { number in it.getInt("from")..it.getInt("to") } && (only == null || channel.genres().any(only::contains))
			}
			held += members.map { it.getString("id") }
			JSONObject(group.toString()).put("count", members.size)
		}
		val ranges = groups.flatMap { group ->
			group.getJSONArray("bouquets").objects().map { JSONObject().put("from", it.getInt("from")).put("to", it.getInt("to")).put("group", group.getString("key")) }
		}.sortedBy { it.getInt("from") }
		return JSONObject().put("groups", JSONArray(groups)).put("ranges", JSONArray(ranges)).put("others", channels().count { it.getString("id") !in held })
	}

	/**
	 * The sports hub's events not yet over, soonest first. An event is live while it airs, with the minutes played
	 * as its clock and its score; each feed carries the id of the channel with its number, and the event the
	 * languages of its feeds.
	 */
	private fun hubEvents(): JSONArray {
		val now = Instant.now()
		return JSONArray(live.getJSONArray("hub").objects().map { it to started.plusSeconds(it.getLong("startMinutes") * 60) }
			.filter { (event, start) -> now.isBefore(start.plusSeconds(event.getLong("minutes") * 60)) }
			.sortedBy { it.second }
			.map { (event, start) ->
				val airing = !now.isBefore(start)
				val feeds = event.getJSONArray("feeds").objects().map { feed ->
					JSONObject(feed.toString()).put("id", channels().firstOrNull { it.optString("channelNumber") == feed.getString("num") }?.getString("id"))
				}
				JSONObject(event.toString()).put("start", start.toString()).put("live", airing)
					.put("clock", if (airing) "${java.time.Duration.between(start, now).toMinutes()}'" else "")
					.put("score", if (airing) event.opt("score") else null)
					.put("feeds", JSONArray(feeds)).put("langs", JSONArray(feeds.map { it.getString("lang") }.distinct()))
			})
	}

	private fun server(key: String) = data.getJSONObject("server").getString(key)

	private fun userDto(user: JSONObject) = JSONObject().put("id", user.getString("id")).put("name", user.getString("name"))
		.put("serverId", server("id")).put("hasPassword", user.getString("password").isNotEmpty()).put("primaryImageTag", "p" + user.getString("id").takeLast(4))

	private fun signIn(user: JSONObject): JSONObject {
		val token = UUID.randomUUID().toString().replace("-", "")
		tokens[token] = user.getString("id")
		return JSONObject().put("user", userDto(user)).put("accessToken", token).put("serverId", server("id"))
	}

	private fun signedIn(exchange: HttpExchange): JSONObject {
		val header = exchange.requestHeaders.getFirst("Authorization").orEmpty()
		val token = Regex("Token=\"([^\"]+)\"").find(header)?.groupValues?.get(1)
		val userId = tokens[token ?: ""] ?: throw Status(401, "Sign in first")
		return users.first { it.getString("id") == userId }
	}

	private fun quickConnectState(secret: String): JSONObject {
		val entry = quickConnect[secret] ?: throw Status(404, "Unknown secret")
		return JSONObject().put("secret", secret).put("code", entry[0]).put("authenticated", entry[1] != null)
	}

	/** A track's audio file: its run time of a tone (WAV, 8 kHz, 8-bit mono) whose pitch rises with its number. */
	private fun tone(track: JSONObject): ByteArray {
		val samples = (8000 * track.optLong("runTimeTicks", 10_000_000) / 10_000_000).toInt()
		val hertz = 220.0 * (1 + track.optInt("indexNumber"))
		return java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + samples)
			.put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray())
			.putInt(samples).put(ByteArray(samples) { (128 + 60 * Math.sin(2 * Math.PI * hertz * it / 8000)).toInt().toByte() }).array()
	}

	private fun deviceId(exchange: HttpExchange) =
		Regex("DeviceId=\"([^\"]+)\"").find(exchange.requestHeaders.getFirst("Authorization").orEmpty())?.groupValues?.get(1).orEmpty()

	private fun playable(id: String) = item(id).takeIf { it.getString("type") in setOf("Movie", "Episode", "TvChannel") }
		?: throw Status(400, "Not playable: $id")

	/** A start ([kind] null), progress or stop report of a playable item or a track: the device's session follows it; a stop keeps the position as the user's. */
	private fun report(device: String, userId: String, kind: String?, body: JSONObject): Any? {
		val item = body.getString("itemId").let { id -> item(id).takeIf { it.getString("type") == "Audio" } ?: playable(id) }
		val position = body.optLong("positionTicks")
		when (kind) {
			null -> sessions[device] = JSONObject().put("deviceId", device).put("userId", userId).put("playSessionId", body.optString("playSessionId"))
				.put("nowPlayingItem", JSONObject().put("id", item.getString("id")).put("name", item.getString("name")))
				.put("playState", JSONObject().put("positionTicks", position).put("isPaused", body.optBoolean("isPaused")))
			"Progress" -> sessions[device]?.getJSONObject("playState")?.put("positionTicks", position)?.put("isPaused", body.optBoolean("isPaused"))
			"Stopped" -> {
				sessions.remove(device)
				// A track's file is its run time long (see tone), any other item's MEDIA_SECONDS.
				val length = if (item.getString("type") == "Audio") item.optLong("runTimeTicks", TICKS_PER_SECOND) else MEDIA_SECONDS * TICKS_PER_SECOND
				val played = position >= length * 9 / 10
				data.getJSONObject("userData").optJSONObject(userId)?.put(item.getString("id"), JSONObject().put("played", played)
					.put("playbackPositionTicks", if (played) 0 else position).put("lastPlayedDate", Instant.now().toString()))
			}
			else -> throw Status(404, "No report $kind")
		}
		return null
	}

	/** The media file that every playable item plays: [MEDIA_SECONDS] seconds of silence as WAV, 8 kHz mu-law mono. */
	private fun silence(): ByteArray {
		val samples = 8000 * MEDIA_SECONDS
		return java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + samples)
			.put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
			.put("data".toByteArray()).putInt(samples).put(ByteArray(samples) { 0xFF.toByte() }).array()
	}

	/** What a series recording follows: a series, or a guide program's show. */
	private fun show(id: String) = programs(emptyMap()).firstOrNull { it.getString("id").equals(id.toUuidText(), true) } ?: item(id)

	private fun item(id: String) = items.firstOrNull { it.getString("id").equals(id.toUuidText(), true) } ?: throw Status(404, "No item $id")

	/** Ids come as dashed or plain hex. */
	private fun String.toUuidText() = if (length == 32) "${substring(0, 8)}-${substring(8, 12)}-${substring(12, 16)}-${substring(16, 20)}-${substring(20)}" else this

	private fun JSONObject.genres() = optJSONArray("genres").strings()

	private fun JSONArray?.strings() = if (this == null) emptyList() else (0 until length()).map { getString(it) }

	private fun userData(userId: String, item: JSONObject): JSONObject =
		data.getJSONObject("userData").optJSONObject(userId)?.optJSONObject(item.getString("id")) ?: JSONObject().put("played", false).put("playbackPositionTicks", 0)

	private fun dto(item: JSONObject, userId: String): JSONObject = JSONObject(item.toString()).apply {
		put("userData", userData(userId, item))
		put("imageTags", JSONObject().put("Primary", "t" + item.getString("id").takeLast(6)))
		put("backdropImageTags", JSONArray().put("b" + item.getString("id").takeLast(6)))
		put("serverId", server("id"))
		if (getString("type") == "TvChannel") put("number", optString("channelNumber"))
		// A series counts its episodes.
		if (getString("type") == "Series") put("childCount", items.count { it.optString("seriesId") == item.getString("id") && it.getString("type") == "Episode" })
	}

	private fun descendants(parentId: String): Set<String> {
		val found = mutableSetOf<String>()
		var level = setOf(parentId)
		while (level.isNotEmpty()) {
			level = items.filter { it.optString("parentId") in level }.map { it.getString("id") }.toSet() - found
			found += level
		}
		return found
	}

	private fun filter(source: List<JSONObject>, query: Map<String, String>, userId: String): List<JSONObject> {
		fun list(key: String) = query[key]?.split(',')?.filter { it.isNotEmpty() }
		var result = source
		list("ids")?.let { ids -> val wanted = ids.map { it.toUuidText().lowercase() }; result = result.filter { it.getString("id") in wanted } }
		query["parentid"]?.let { parent ->
			val id = parent.toUuidText()
			result = if (query["recursive"] == "true") descendants(id).let { all -> result.filter { it.getString("id") in all } }
			else result.filter { it.optString("parentId") == id }
		}
		list("includeitemtypes")?.let { types -> result = result.filter { it.getString("type") in types } }
		list("excludeitemtypes")?.let { types -> result = result.filter { it.getString("type") !in types } }
		list("genres")?.let { genres -> result = result.filter { it.genres().any(genres::contains) } }
		query["isplayed"]?.toBoolean()?.let { played -> result = result.filter { userData(userId, it).optBoolean("played") == played } }
		if (list("filters")?.contains("IsResumable") == true) result = result.filter { userData(userId, it).optLong("playbackPositionTicks") > 0 }
		if (list("filters")?.contains("IsFavorite") == true) result = result.filter { userData(userId, it).optBoolean("isFavorite") }
		query["searchterm"]?.let { term -> result = result.filter { it.getString("name").contains(term, true) } }
		query["namestartswith"]?.let { start -> result = result.filter { it.getString("name").startsWith(start, true) } }
		query["maxpremieredate"]?.let { max -> result = result.filter { it.optString("premiereDate").let { date -> date.isNotEmpty() && date <= max } } }
		query["namelessthan"]?.let { end -> result = result.filter { it.getString("name") < end } }
		val withData = result.map { dto(it, userId) }
		val sorts = list("sortby").orEmpty()
		var sorted = withData
		for (sort in sorts.reversed()) {
			sorted = when (sort) {
				"Random" -> sorted.shuffled()
				"CommunityRating" -> sorted.sortedBy { it.optDouble("communityRating", 0.0) }
				"ProductionYear" -> sorted.sortedBy { it.optInt("productionYear") }
				"PremiereDate" -> sorted.sortedBy { it.optString("premiereDate") }
				"DateCreated" -> sorted.sortedBy { it.optString("dateCreated") }
				"DatePlayed" -> sorted.sortedBy { it.getJSONObject("userData").optString("lastPlayedDate") }
				"Runtime" -> sorted.sortedBy { it.optLong("runTimeTicks") }
				"IndexNumber" -> sorted.sortedBy { it.optInt("indexNumber") }
				else -> sorted.sortedBy { it.getString("name").lowercase() }
			}
		}
		return if (query["sortorder"]?.startsWith("Descending") == true && sorts.isNotEmpty() && sorts != listOf("Random")) sorted.reversed() else sorted
	}

	private fun page(found: List<JSONObject>, query: Map<String, String>): JSONObject {
		val start = query["startindex"]?.toInt() ?: 0
		val limit = query["limit"]?.toInt() ?: Int.MAX_VALUE
		return JSONObject().put("items", JSONArray(found.drop(start).take(limit))).put("totalRecordCount", found.size).put("startIndex", start)
	}

	/** Per series with a played episode, the first unplayed episode after the last played one. */
	private fun nextUp(userId: String, seriesId: String?): List<JSONObject> = items
		.filter { it.getString("type") == "Series" && (seriesId == null || it.getString("id") == seriesId.toUuidText()) }
		.mapNotNull { series ->
			val episodes = items.filter { it.optString("seriesId") == series.getString("id") && it.getString("type") == "Episode" }
				.sortedWith(compareBy({ it.optInt("parentIndexNumber") }, { it.optInt("indexNumber") }))
			val lastPlayed = episodes.indexOfLast { userData(userId, it).optBoolean("played") }
			if (lastPlayed < 0) null else episodes.drop(lastPlayed + 1).firstOrNull { !userData(userId, it).optBoolean("played") }
				?.let { dto(it, userId) to userData(userId, episodes[lastPlayed]).optString("lastPlayedDate") }
		}
		.sortedByDescending { it.second }.map { it.first }

	private fun programs(query: Map<String, String>): List<JSONObject> {
		val channels = query["channelids"]?.split(',')?.map { it.toUuidText() }
		val now = Instant.now()
		val all = data.getJSONArray("programs").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
			.filter { channels == null || it.getString("channelId") in channels }
			.map { program ->
				val start = started.plusSeconds(program.getLong("startMinutes") * 60)
				val end = start.plusSeconds(program.getLong("minutes") * 60)
				JSONObject().put("id", program.getString("id")).put("name", program.getString("name")).put("type", "Program")
					.put("channelId", program.getString("channelId")).put("startDate", start.toString()).put("endDate", end.toString())
					.put("isAiring", !now.isBefore(start) && now.isBefore(end)).put("genres", program.optJSONArray("genres") ?: JSONArray())
			}
		return if (query["isairing"] == "true") all.filter { it.getBoolean("isAiring") } else all.sortedBy { it.getString("startDate") }
	}

	companion object {
		const val MEDIA_SECONDS = 6
		const val TICKS_PER_SECOND = 10_000_000L

		@JvmStatic
		fun main(args: Array<String>) {
			val server = MediaServer().start()
			println("Media server stand-in on ${server.baseUrl}")
		}
	}
}
