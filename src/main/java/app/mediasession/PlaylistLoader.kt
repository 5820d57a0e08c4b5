/*
 * Turns the play queue into the playlist state held in m0_2, with at most three entries: the
 * previous, current and next items, deduplicated by track id. Each entry carries metadata and
 * duration, and the state also gets a playback status and the current index. With no current item,
 * it only sets the idle status and index -1, leaving the earlier playlist fields untouched. The
 * same playerState object is mutated and returned on every call.
 */
package app.mediasession

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.Assertions
import app.playback.PlaybackStatus
import app.queue.playQueue
import app.queue.trackInfo
import g2.B_2
import g2.F_2
import g2.H_2
import g2.I_2
import g2.e0_2
import g2.f0_2
import g2.i0_2
import g2.m0_2
import g2.u_2
import g2.w_2
import g2.y_2
import g2.z_2
import kotlin.time.DurationUnit
import P4.G_2

class PlaylistLoader(
    private val holder: PlaybackSession,
    private val playerState: m0_2,
) {
    suspend fun load(): m0_2 {
        val current = playQueue(holder.services).current.value
        if (current == null) {
            playerState.d = 1 // Player.STATE_IDLE
            playerState.z = -1
            return playerState
        }

        // Uses only the first of previousIndexes; an empty list gives no previous item.
        val previous = playQueue(holder.services).let { queue ->
            queue.previousIndexes.firstOrNull()?.let { queue.itemAt(it) }
        }
        val next = playQueue(holder.services).peekNext()
        // listOfNotNull drops missing neighbours, and distinctBy keeps the first item per id, so
        // ids A, B, A become [A, B].
        val items = listOfNotNull(previous, current, next).distinctBy {
            trackInfo(it).id
        }

        val playlist = items.map { item ->
            e0_2(requireNotNull(trackInfo(item).id)).apply {
                val info = trackInfo(item)
                c = F_2(
                    info.id ?: "",
                    w_2(u_2()),
                    null,
                    z_2(y_2()),
                    I_2(
                        H_2().apply {
                            a = info.title
                            b = info.artist
                            c = info.album
                            d = info.albumArtist
                            e = info.displayTitle
                            f = null
                            g = info.description
                            m = info.artworkUrl?.let { Uri.parse(it) }
                            n = info.trackNumber
                            o = null
                            // The date fields are set only when a release date exists; otherwise
                            // they keep the H_2 defaults.
                            info.releaseDate?.let { date ->
                                v = date.year
                                w = date.monthValue
                                x = date.dayOfMonth
                            }
                            y = null
                            z = null
                            A = null
                            B = null
                            C = null
                            D = info.genre
                            E = null
                        }
                    ),
                    B_2.d
                )
                // A missing duration becomes C.TIME_UNSET, and a negative duration fails
                // checkArgument.
                val durationUs = trackInfo(item).duration?.toLong(DurationUnit.MICROSECONDS)
                    ?: C.TIME_UNSET
                Assertions.checkArgument(durationUs == C.TIME_UNSET || durationUs >= 0L)
                m = durationUs
            }.let(::f0_2)
        }

        // Throws on the first entry whose a value repeats an earlier one.
        val uids = HashSet<Any?>()
        for (i in playlist.indices) {
            Assertions.checkArgument(uids.add(playlist[i].a), "Duplicate MediaItemData UID in playlist")
        }
        playerState.u = G_2.l(playlist)
        playerState.v = i0_2(playerState.u)
        playerState.w = null
        playerState.x = null

        // Playing and paused map to the same state, so this value does not tell them apart.
        playerState.d = when (holder.playback.status.value) {
            PlaybackStatus.IDLE -> 1 // Player.STATE_IDLE
            PlaybackStatus.PLAYING, PlaybackStatus.PAUSED -> 3 // Player.STATE_READY
            PlaybackStatus.ENDED -> 4 // Player.STATE_ENDED
        }

        // The current item's place in the playlist: after the previous item, unless that shares its id.
        playerState.z = items.indexOfFirst { trackInfo(it).id == trackInfo(current).id }

        return playerState
    }
}
