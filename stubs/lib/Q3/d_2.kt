// Stand-in for WorkManager's system-job helpers under their compiled names: the pending jobs of the app (e)
// and cancelling one (c).
package Q3

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context

object d_2 {
	@JvmStatic
	fun e(context: Context, scheduler: JobScheduler?): List<JobInfo>? =
		scheduler?.allPendingJobs?.filter { it.service.packageName == context.packageName }

	@JvmStatic
	fun c(scheduler: JobScheduler?, id: Int) {
		scheduler?.cancel(id)
	}
}
