// Stand-in for WorkManager's processor (androidx.work, not in this build) under an invented name, with the work
// database that app.report.InteractionCallable reads a work spec and its tags from.
package workprocessing

import androidx.work.impl.WorkDatabase

class WorkForegroundProcessor(@JvmField val workDatabase: WorkDatabase)
