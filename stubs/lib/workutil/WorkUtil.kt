// Stand-ins for WorkManager's worker wrapper and wake-lock helper (androidx.work, not in this build) under invented
// names: the wrapper's work-spec store and processor, and a partial wake lock tagged for work.
package workutil

import android.content.Context
import android.os.PowerManager
import workimpl.WorkForegroundProcessor
import workmodel.WorkSpecRecord

class WorkerWrapper(@JvmField val processor: WorkForegroundProcessor) {
	@JvmField val workSpecDao = WorkSpecDao()

	class WorkSpecDao {
		val specs = HashMap<String, WorkSpecRecord>()

		fun getWorkSpec(id: String) = specs[id]
	}
}

object WakeLockFactory {
	@JvmStatic
	fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock =
		(context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: $tag")
}
