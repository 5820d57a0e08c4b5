// Stand-ins for media3's media item and SimpleBasePlayer state parts under their compiled names, each handing on to
// the real one (androidx.media3.common): u_2/w_2 clipping, y_2/z_2 live configuration, B_2.d empty request metadata,
// H_2/I_2 media metadata (a title, b artist, c album, d album artist, e display title, g description, m artwork,
// n track number, v/w/x release year, month and day, D genre), F_2 a media item, e0_2/f0_2 a playlist item (c its
// media item, m its duration in µs, a its uid), i0_2 the playlist's timeline, m0_2 the state builder's values (d the
// playback state, u the playlist, v its timeline, z the current item's index), built by the player that reads them.
package g2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

typealias u_2 = MediaItem.ClippingConfiguration.Builder
typealias y_2 = MediaItem.LiveConfiguration.Builder

@Suppress("DEPRECATION")
fun w_2(builder: u_2) = builder.buildClippingProperties()

fun z_2(builder: y_2) = builder.build()

object B_2 {
	val d: MediaItem.RequestMetadata = MediaItem.RequestMetadata.EMPTY
}

class H_2 {
	var a: CharSequence? = null
	var b: CharSequence? = null
	var c: CharSequence? = null
	@JvmField var d: CharSequence? = null
	var e: CharSequence? = null
	var f: CharSequence? = null
	var g: CharSequence? = null
	var m: Uri? = null
	var n: Int? = null
	var o: Any? = null
	var v: Int? = null
	var w: Int? = null
	var x: Int? = null
	var y: Any? = null
	var z: Any? = null
	var A: Any? = null
	var B: Any? = null
	var C: Any? = null
	@JvmField var D: CharSequence? = null
	var E: Any? = null
}

fun I_2(h: H_2): MediaMetadata = MediaMetadata.Builder().setTitle(h.a).setArtist(h.b).setAlbumTitle(h.c).setAlbumArtist(h.d)
	.setDisplayTitle(h.e).setSubtitle(h.f).setDescription(h.g).setArtworkUri(h.m).setTrackNumber(h.n)
	.setReleaseYear(h.v).setReleaseMonth(h.w).setReleaseDay(h.x).setGenre(h.D).build()

@Suppress("UNUSED_PARAMETER")
fun F_2(
	mediaId: String, clipping: MediaItem.ClippingProperties, local: MediaItem.LocalConfiguration?,
	live: MediaItem.LiveConfiguration, metadata: MediaMetadata, request: MediaItem.RequestMetadata,
): MediaItem = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping.buildUpon().build())
	.setLiveConfiguration(live).setMediaMetadata(metadata).setRequestMetadata(request).build()

class e0_2(val uid: Any) {
	var c: MediaItem? = null
	var m = androidx.media3.common.C.TIME_UNSET
}

class f0_2(builder: e0_2) {
	val a = builder.uid
	val mediaItem = builder.c ?: MediaItem.EMPTY
	val durationUs = builder.m
}

class i0_2(val playlist: List<f0_2>)

class m0_2 {
	var d = androidx.media3.common.Player.STATE_IDLE
	var u: List<f0_2> = emptyList()
	var v: i0_2? = null
	var w: Any? = null
	var x: Any? = null
	var z = androidx.media3.common.C.INDEX_UNSET
}
