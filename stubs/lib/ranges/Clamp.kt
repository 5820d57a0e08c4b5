// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
package ranges

object Clamp {
	/** [value] kept between [min] and [max]. */
	@JvmStatic
	fun value(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
