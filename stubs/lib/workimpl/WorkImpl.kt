// Stand-ins for WorkManager's processor and its entries (androidx.work, not in this build) under invented names:
// the enqueued and foreground work by spec id, under one lock, and the wake lock held while work runs in the foreground.
package workimpl

import android.content.Context
import android.os.PowerManager
import workmodel.WorkSpecRecord

class WorkSpecProcessorEntry(@JvmField val workSpec: WorkSpecRecord)

class WorkForegroundProcessor(@JvmField val context: Context) {
	@JvmField val lock = Any()
	@JvmField val enqueuedWork = HashMap<String, WorkSpecProcessorEntry>()
	@JvmField val foregroundWork = HashMap<String, WorkSpecProcessorEntry>()
	@JvmField var foregroundLock: PowerManager.WakeLock? = null

	companion object {
		@JvmField val TAG = "Processor"
	}
}
