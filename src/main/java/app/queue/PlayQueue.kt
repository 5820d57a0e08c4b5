package app.queue

import app.service.PlaybackManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.daldano.sdk.model.api.BaseItemDto
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** A track of the play queue: the server's item, the address it streams from and its artwork's address. */
class MediaItemSpec(val item: BaseItemDto, val streamUrl: String, val artworkUrl: String?)

/** What the notification and the media session show of a track. */
class TrackInfo(
	val id: String?, val title: String?, val artist: String?, val album: String?, val albumArtist: String?, val displayTitle: String?,
	val description: String?, val artworkUrl: String?, val trackNumber: Int?, val releaseDate: LocalDate?, val genre: String?, val duration: Duration?,
)

fun trackInfo(spec: MediaItemSpec) = with(spec.item) {
	TrackInfo(
		id.toString(), name, artists?.joinToString(", "), album, albumArtist, name, overview, spec.artworkUrl, indexNumber,
		productionYear?.let { LocalDate.of(it, 1, 1) }, genres?.firstOrNull(), runTimeTicks?.let { (it / 10_000).milliseconds },
	)
}

/** The tracks to play, in order, and the one that plays now ([current], null when none is left). */
class PlayQueue {
	private var items = listOf<MediaItemSpec>()
	private var index = -1
	val current = MutableStateFlow<MediaItemSpec?>(null)

	/** The indexes of the tracks played before the current one, the latest first. */
	val previousIndexes: List<Int> get() = (index - 1 downTo 0).toList()

	val remaining: List<MediaItemSpec> get() = if (index < 0) emptyList() else items.drop(index)

	fun itemAt(index: Int) = items.getOrNull(index)

	fun peekNext() = items.getOrNull(index + 1)

	fun set(tracks: List<MediaItemSpec>, start: Int = 0) {
		items = tracks
		moveTo(if (tracks.isEmpty()) -1 else start)
	}

	fun clear() = set(emptyList())

	fun skipToNext() {
		if (index + 1 < items.size) moveTo(index + 1)
	}

	fun skipToPrevious() {
		if (index > 0) moveTo(index - 1)
	}

	private fun moveTo(index: Int) {
		this.index = index
		current.value = items.getOrNull(index)
	}
}

fun playQueue(services: PlaybackManager) = services.queue
