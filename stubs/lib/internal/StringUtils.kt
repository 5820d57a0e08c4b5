// Stand-in for WorkManager's work-state helper (androidx.work, not in this build) under an invented name: whether a state is final.
package internal

object StringUtils {
	@JvmStatic
	fun isFinished(state: String) = state == "SUCCEEDED" || state == "FAILED" || state == "CANCELLED"
}
