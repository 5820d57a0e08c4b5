// Stand-in for media3's MediaSession under its compiled name, built through media3's MediaSession.Builder from the
// arguments of its internal constructor: a is the session's inner part, whose m is the bitmap loader (I loads a
// picture by its address).
package p3

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.common.util.BitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession

class Y_2(
	context: Context, id: String, player: Player, openIntent: PendingIntent, customLayout: List<CommandButton>,
	mediaButtons: List<CommandButton>, itemButtons: List<CommandButton>, callback: MediaSession.Callback,
	tokenExtras: Bundle, sessionExtras: Bundle, private val bitmapLoader: BitmapLoader,
) {
	val session = MediaSession.Builder(context, player).setId(id).setSessionActivity(openIntent).setCustomLayout(customLayout)
		.setCallback(callback).setExtras(tokenExtras).setSessionExtras(sessionExtras).setBitmapLoader(bitmapLoader).build()
	val a get() = this
	val m get() = this

	fun I(uri: Uri) = bitmapLoader.loadBitmap(uri)
}
