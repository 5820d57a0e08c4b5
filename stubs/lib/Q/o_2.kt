// Stand-in for media3's caching bitmap loader under its compiled name.
package Q

typealias o_2 = androidx.media3.session.CacheBitmapLoader
