// Stand-ins for media3 session parts under their compiled names: s_2 the media notification style of a session,
// handed on to media3's MediaStyle; i_2 the playback manager's player holder, whose k is the player that plays now.
package V3

import androidx.media3.session.MediaStyleNotificationHelper
import p3.Y_2

class s_2(notifier: Y_2) : MediaStyleNotificationHelper.MediaStyle(notifier.session)

class i_2 {
	@JvmField
	var k: Any? = null
}
