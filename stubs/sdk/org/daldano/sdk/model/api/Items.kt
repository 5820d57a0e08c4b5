// Stand-in for the SDK's item models (org.daldano.sdk), with the fields and constants this repo's callers read.
package org.daldano.sdk.model.api

import org.daldano.sdk.api.client.SerialName
import org.daldano.sdk.api.client.mapObjects
import org.daldano.sdk.api.client.stringOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID

enum class BaseItemKind(override val serialName: String) : SerialName {
	MOVIE("Movie"), SERIES("Series"), EPISODE("Episode"), TV_CHANNEL("TvChannel"), MUSIC_ALBUM("MusicAlbum"), PLAYLIST("Playlist"), AUDIO("Audio"), PHOTO_ALBUM("PhotoAlbum"), PHOTO("Photo");
}

enum class CollectionType(override val serialName: String) : SerialName {
	MOVIES("movies"), TVSHOWS("tvshows"), MUSIC("music"), HOMEVIDEOS("homevideos"), PHOTOS("photos"),
	PLAYLISTS("playlists"), LIVETV("livetv"), BOXSETS("boxsets"), MUSICVIDEOS("musicvideos");
}

enum class ImageType(override val serialName: String) : SerialName {
	PRIMARY("Primary"), BACKDROP("Backdrop"), THUMB("Thumb"), LOGO("Logo");
}

enum class ItemSortBy(override val serialName: String) : SerialName {
	SORT_NAME("SortName"), COMMUNITY_RATING("CommunityRating"), PREMIERE_DATE("PremiereDate"), DATE_CREATED("DateCreated"), DATE_PLAYED("DatePlayed"), RANDOM("Random"), INDEX_NUMBER("IndexNumber");
}

enum class SortOrder(override val serialName: String) : SerialName {
	ASCENDING("Ascending"), DESCENDING("Descending");
}

enum class ItemFilter(override val serialName: String) : SerialName {
	IS_FAVORITE("IsFavorite");
}

enum class ItemFields(override val serialName: String) : SerialName {
	OVERVIEW("Overview"), GENRES("Genres");
}

internal fun <T> JSONObject.enumOrNull(key: String, values: Array<T>): T? where T : Enum<T>, T : SerialName =
	stringOrNull(key)?.let { name -> values.firstOrNull { it.serialName == name } }

private fun JSONObject.dateOrNull(key: String): LocalDateTime? = stringOrNull(key)?.let { OffsetDateTime.parse(it).toLocalDateTime() }
private fun JSONObject.intOrNull(key: String): Int? = if (has(key) && !isNull(key)) getInt(key) else null
private fun JSONArray?.strings(): List<String>? = this?.let { a -> (0 until a.length()).map { a.getString(it) } }

data class UserItemDataDto(val playbackPositionTicks: Long, val played: Boolean, val lastPlayedDate: LocalDateTime?, val isFavorite: Boolean = false) {
	companion object {
		fun from(json: JSONObject) = UserItemDataDto(
			json.optLong("playbackPositionTicks"), json.optBoolean("played"), json.dateOrNull("lastPlayedDate"), json.optBoolean("isFavorite"),
		)
	}
}

data class BaseItemDto(
	val id: UUID,
	val name: String? = null,
	val type: BaseItemKind? = null,
	val collectionType: CollectionType? = null,
	val overview: String? = null,
	val genres: List<String>? = null,
	val productionYear: Int? = null,
	val communityRating: Float? = null,
	val runTimeTicks: Long? = null,
	val seriesId: UUID? = null,
	val seriesName: String? = null,
	val indexNumber: Int? = null,
	val parentIndexNumber: Int? = null,
	val imageTags: Map<ImageType, String>? = null,
	val backdropImageTags: List<String>? = null,
	val parentBackdropItemId: UUID? = null,
	val parentBackdropImageTags: List<String>? = null,
	val parentLogoItemId: UUID? = null,
	val parentLogoImageTag: String? = null,
	val primaryImageAspectRatio: Double? = null,
	val userData: UserItemDataDto? = null,
	val number: String? = null,
	val channelNumber: String? = null,
	val channelId: UUID? = null,
	val startDate: LocalDateTime? = null,
	val endDate: LocalDateTime? = null,
	val currentProgram: BaseItemDto? = null,
	val album: String? = null,
	val albumArtist: String? = null,
	val artists: List<String>? = null,
	val parentId: UUID? = null,
	val officialRating: String? = null,
) {
	companion object {
		fun from(json: JSONObject) = BaseItemDto(
			id = UUID.fromString(json.getString("id")),
			name = json.stringOrNull("name"),
			type = json.enumOrNull("type", BaseItemKind.values()),
			collectionType = json.enumOrNull("collectionType", CollectionType.values()),
			overview = json.stringOrNull("overview"),
			genres = json.optJSONArray("genres").strings(),
			productionYear = json.intOrNull("productionYear"),
			communityRating = if (json.has("communityRating")) json.getDouble("communityRating").toFloat() else null,
			runTimeTicks = if (json.has("runTimeTicks")) json.getLong("runTimeTicks") else null,
			seriesId = json.stringOrNull("seriesId")?.let(UUID::fromString),
			seriesName = json.stringOrNull("seriesName"),
			indexNumber = json.intOrNull("indexNumber"),
			parentIndexNumber = json.intOrNull("parentIndexNumber"),
			imageTags = json.optJSONObject("imageTags")?.let { tags ->
				ImageType.values().filter { tags.has(it.serialName) }.associateWith { tags.getString(it.serialName) }
			},
			backdropImageTags = json.optJSONArray("backdropImageTags").strings(),
			parentBackdropItemId = json.stringOrNull("parentBackdropItemId")?.let(UUID::fromString),
			parentBackdropImageTags = json.optJSONArray("parentBackdropImageTags").strings(),
			parentLogoItemId = json.stringOrNull("parentLogoItemId")?.let(UUID::fromString),
			parentLogoImageTag = json.stringOrNull("parentLogoImageTag"),
			primaryImageAspectRatio = if (json.has("primaryImageAspectRatio")) json.getDouble("primaryImageAspectRatio") else null,
			userData = json.optJSONObject("userData")?.let(UserItemDataDto::from),
			number = json.stringOrNull("number"),
			channelNumber = json.stringOrNull("channelNumber"),
			channelId = json.stringOrNull("channelId")?.let(UUID::fromString),
			startDate = json.dateOrNull("startDate"),
			endDate = json.dateOrNull("endDate"),
			album = json.stringOrNull("album"),
			albumArtist = json.stringOrNull("albumArtist"),
			artists = json.optJSONArray("artists").strings(),
			parentId = json.stringOrNull("parentId")?.let(UUID::fromString),
			officialRating = json.stringOrNull("officialRating"),
		)
	}
}

data class BaseItemDtoQueryResult(val items: List<BaseItemDto>, val totalRecordCount: Int, val startIndex: Int) {
	companion object {
		fun from(json: Any?) = (json as JSONObject).let {
			BaseItemDtoQueryResult(it.optJSONArray("items").mapObjects(BaseItemDto::from), it.optInt("totalRecordCount"), it.optInt("startIndex"))
		}
	}
}

/** A recording of every episode of a series. */
data class SeriesTimerInfoDto(val id: String? = null, val name: String? = null, val seriesId: UUID? = null) {
	companion object {
		fun from(json: JSONObject) = SeriesTimerInfoDto(json.stringOrNull("id"), json.stringOrNull("name"), json.stringOrNull("seriesId")?.let(UUID::fromString))
	}
}

data class SeriesTimerInfoDtoQueryResult(val items: List<SeriesTimerInfoDto>)

/** A scheduled recording; [status] is its recording status as the server numbers it. */
data class TimerInfoDto(val id: String? = null, val name: String? = null, val programId: String? = null, @JvmField val status: Int = 0)

data class TimerInfoDtoQueryResult(val items: List<TimerInfoDto>)
