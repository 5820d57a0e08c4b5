// Stand-in for the crash reporter's debug log under an invented name, handing on to its logger.
package androidx.leanback.app

import org.acra.ACRA

object LogWriter {
	@JvmStatic
	fun logDebug(message: String) {
		ACRA.log.d(ACRA.LOG_TAG, message)
	}
}
