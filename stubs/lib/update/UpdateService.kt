// Stand-in for the app store's in-app update service, which is not rebuilt here: it answers that no update is
// available, unless a test's own call sets one ([available]) or makes the check fail ([failure]).
package update

/** A newer version in the store; a [required] one may not be put off. */
class AvailableUpdate(val version: String, val required: Boolean)

object UpdateService {
	@JvmStatic
	var available: AvailableUpdate? = null

	@JvmStatic
	var failure: Exception? = null

	/** Answers [onSuccess] with the available update, or null for none, or [onFailure] with why the check failed. */
	fun checkForUpdate(onSuccess: UpdateListener, onFailure: G4.b_2) {
		failure?.let { return onFailure.l(it) }
		onSuccess.onUpdate(available)
	}
}
