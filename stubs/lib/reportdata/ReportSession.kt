// Stand-in for the crash reporter's interaction runner under an invented name: it runs each enabled report
// interaction (crash reporter plugins) for a saved report on its own thread, through app.report.InteractionCallable,
// and tells whether all of them let the report go.
package reportdata

import android.content.Context
import app.report.InteractionCallable
import org.acra.ACRA
import org.acra.config.CoreConfiguration
import org.acra.interaction.ReportInteraction
import java.io.File
import java.util.concurrent.Executors

class ReportSession(@JvmField val context: Context, @JvmField val config: CoreConfiguration) {
	private val interactions = config.pluginLoader.loadEnabled(config, ReportInteraction::class.java)

	fun hasInteractions() = interactions.isNotEmpty()

	fun performInteractions(reportFile: File): Boolean {
		val executor = Executors.newCachedThreadPool()
		try {
			val results = interactions.map { executor.submit(InteractionCallable(it, this, reportFile, 0)) }
			return results.map { result ->
				runCatching { result.get() as Boolean }.getOrElse {
					ACRA.log.w(ACRA.LOG_TAG, "Report interaction failed", it)
					false
				}
			}.all { it }
		} finally {
			executor.shutdown()
		}
	}
}
