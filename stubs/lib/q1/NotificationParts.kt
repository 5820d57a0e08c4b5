// Stand-ins for androidx.core's notification builder and manager under their compiled names. g_2: e the title, f the
// text, g the content intent, n the priority, r the notification (its small icon), e(style), c(flag, on), d(large icon),
// a() builds; b(text) cuts a text to the length a notification keeps. l_2: a(id, notification) posts, b is the system
// notification manager.
package q1

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

class g_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
	var e: CharSequence? = null
	var f: CharSequence? = null
	var g: PendingIntent? = null
	var n = 0
	val r = Notification()

	fun e(style: NotificationCompat.Style) = setStyle(style)

	fun c(flag: Int, on: Boolean) = apply { r.flags = if (on) r.flags or flag else r.flags and flag.inv() }

	fun d(icon: Bitmap) = setLargeIcon(icon)

	fun a(): Notification = setContentTitle(e).setContentText(f).setContentIntent(g).setPriority(n).setSmallIcon(r.icon)
		.setOnlyAlertOnce(r.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0).setOngoing(r.flags and Notification.FLAG_ONGOING_EVENT != 0).build()

	companion object {
		fun b(text: CharSequence?) = text?.let { if (it.length > 5120) it.subSequence(0, 5120) else it }
	}
}

class l_2(context: Context) {
	val b: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

	fun a(id: Int, notification: Notification) = b.notify(id, notification)
}
