// Plain stand-in for the media library's assertions under an invented name.
package assertions

object Assertions {
	@JvmStatic
	fun checkState(state: Boolean) = check(state)
}
