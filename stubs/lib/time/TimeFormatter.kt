// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// A span in milliseconds (cases 16 and 17), built through the language's durations.
package time

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeFormatter(@JvmField val span: Long) {
	companion object {
		@JvmField val marker = 0
	}
}

object Durations {
	/** [value] in [unit], in milliseconds. */
	@JvmStatic
	fun of(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
