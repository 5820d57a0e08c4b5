// Stand-in for WorkManager's job-scheduler lookup under its compiled name: the work namespace of the system
// job scheduler (API 34 and later).
package Q3

import android.app.job.JobScheduler
import android.content.Context

object a_2 {
	@JvmStatic
	fun b(context: Context): JobScheduler =
		(context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).forNamespace("androidx.work.systemjobscheduler")
}
