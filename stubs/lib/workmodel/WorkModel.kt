// Stand-ins for WorkManager's work spec and its generation id (androidx.work, not in this build) under invented
// names, with the fields that preferences.ScreenActionLambda reads.
package workmodel

/** A stored work spec: its id, generation and state (ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED). */
class WorkSpecRecord(@JvmField val id: String, @JvmField var state: String = "ENQUEUED", @JvmField val generation: Int = 0)

class WorkGenerationId(@JvmField val workSpecId: String, @JvmField val generation: Int)
