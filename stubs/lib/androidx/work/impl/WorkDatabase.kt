// Stand-in for WorkManager's work database (androidx.work, not in this build), with only the members the
// cancel-all case calls under their compiled names: the work-spec store (u()) and its transaction steps
// (b: check, c: begin, p: mark successful, k: end), and the statement that clears every work's scheduled mark;
// and the stored work specs and their tags by spec id, which the report glue's default case reads.
package androidx.work.impl

class WorkDatabase {
	/** The ids of work that a scheduler has taken. */
	val scheduled = mutableSetOf<String>()
	private var inTransaction = false
	private var successful = false
	private val workSpecs = WorkSpecDao(this)

	fun u() = workSpecs

	private val specDao = workutil.WorkerWrapper.WorkSpecDao()
	private val tagDao = WorkTagDao()

	fun workSpecDao() = specDao

	fun workTagDao() = tagDao

	class WorkTagDao {
		val tags = HashMap<String, List<String>>()

		fun getTagsForWorkSpecId(id: String) = tags[id].orEmpty()
	}

	fun b() = check(!inTransaction) { "A transaction is already open" }

	fun c() {
		inTransaction = true
		successful = false
	}

	fun p() {
		successful = true
	}

	fun k() {
		inTransaction = false
	}

	class WorkSpecDao(@JvmField val a: WorkDatabase) {
		@JvmField
		val n = StatementHolder(a)
	}

	/** Hands out the statement that resets the scheduled marks (a) and takes it back (d). */
	class StatementHolder(private val database: WorkDatabase) {
		var inUse = false

		fun a(): Statement {
			inUse = true
			return Statement(database)
		}

		fun d(statement: Statement) {
			inUse = false
		}
	}

	class Statement(private val database: WorkDatabase) {
		fun a() = database.scheduled.clear()
	}
}
