// Stand-ins for WorkManager's foreground info and logger (androidx.work, not in this build) under invented
// names, with only the members that the foreground-promotion case of preferences.ScreenActionLambda reads.
package work

import android.app.Notification
import android.util.Log

class ForegroundInfo(@JvmField val notificationId: Int, @JvmField val notification: Notification, @JvmField val foregroundServiceType: Int = 0)

/** Logs to the platform log. */
class Logger private constructor() {
	fun info(tag: String, message: String) {
		Log.i(tag, message)
	}

	companion object {
		private val instance = Logger()

		@JvmStatic
		fun get() = instance
	}
}
