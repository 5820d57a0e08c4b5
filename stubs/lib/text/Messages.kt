// Plain stand-in for the compiler's string concatenation helper under an invented name.
package text

object Messages {
	@JvmStatic
	fun concat(value: Int, prefix: String) = StringBuilder(prefix).append(value)
}
