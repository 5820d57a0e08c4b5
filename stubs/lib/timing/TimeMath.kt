// Plain stand-in for the media library's time helper under an invented name.
package timing

object TimeMath {
	private const val UNSET = -9223372036854775807L

	/** [time] plus [offset]; unset when either is. */
	@JvmStatic
	fun offset(time: Long, offset: Long) = if (time == UNSET || offset == UNSET) UNSET else time + offset
}
