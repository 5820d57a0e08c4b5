// Stand-in for WorkManager's scheduling helper under its compiled name: hands the database to each scheduler.
package N3

import androidx.work.impl.WorkDatabase

object i_2 {
	@JvmStatic
	fun b(configuration: Any?, database: WorkDatabase, schedulers: List<(WorkDatabase) -> Unit>) =
		schedulers.forEach { it(database) }
}
