// Plain stand-in for the language library's rounding under an invented name.
package math

import kotlin.math.roundToInt

object Rounding {
	@JvmStatic
	fun roundDoubleToInt(value: Double) = value.roundToInt()

	@JvmStatic
	fun roundFloatToInt(value: Float) = value.roundToInt()
}
