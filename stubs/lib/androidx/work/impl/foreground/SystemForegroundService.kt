// Stand-in for WorkManager's foreground service (androidx.work, not in this build): shows the notification that
// a start or notify intent carries.
package androidx.work.impl.foreground

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.content.IntentCompat

class SystemForegroundService : Service() {
	override fun onBind(intent: Intent?) = null

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		val notification = intent?.let { IntentCompat.getParcelableExtra(it, "KEY_NOTIFICATION", Notification::class.java) }
		if (notification != null) getSystemService(NotificationManager::class.java)?.notify(intent.getIntExtra("KEY_NOTIFICATION_ID", 0), notification)
		return START_NOT_STICKY
	}
}
