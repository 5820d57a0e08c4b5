// Stand-in for Compose foundation's scroll offset mapper under its compiled name: maps a packed offset (c)
// with its state (k) and direction (j).
package y

class F0_2(@JvmField val k: Any?, @JvmField val j: Boolean) {
	/** The offset, reversed when [reverse] is set. */
	fun c(state: Any?, offset: Long, reverse: Boolean): Long = if (reverse) offset xor SIGNS else offset

	private companion object {
		const val SIGNS = (1L shl 63) or (1L shl 31)
	}
}
