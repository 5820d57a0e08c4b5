// Stand-in for the crash reporter's developer-logging switch under an invented name, starting from its own.
package reporting

import org.acra.ACRA

object ReportDebug {
	@JvmField var enabled = ACRA.DEV_LOGGING
}
