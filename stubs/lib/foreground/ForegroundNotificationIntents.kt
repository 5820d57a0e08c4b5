// Stand-in for WorkManager's foreground-service intents (androidx.work, not in this build) under an invented name:
// the intent that starts the foreground service for a work's notification.
package foreground

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import work.ForegroundInfo
import workmodel.WorkGenerationId

object ForegroundNotificationIntents {
	@JvmStatic
	fun createStartForegroundIntent(context: Context, id: WorkGenerationId, info: ForegroundInfo) =
		Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
			.putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
			.putExtra("KEY_NOTIFICATION_ID", info.notificationId).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
			.putExtra("KEY_NOTIFICATION", info.notification)
}
