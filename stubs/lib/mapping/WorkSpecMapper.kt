// Stand-in for WorkManager's work-spec helper (androidx.work, not in this build) under an invented name: a spec's generation id.
package mapping

import workmodel.WorkGenerationId
import workmodel.WorkSpecRecord

object WorkSpecMapper {
	@JvmStatic
	fun generationId(spec: WorkSpecRecord) = WorkGenerationId(spec.id, spec.generation)
}
