// Stand-in for Compose's animation Transition under its compiled name, with what its frame callback uses: whether it
// is seeking (g()), its start time (g, Long.MIN_VALUE until the first frame), its play time (f), its state's running
// flag (a.a), its parent transition (b), and h, which runs each child animation at a play time.
package u

import U.Q0_2
import androidx.compose.runtime.mutableStateOf

class i0_2 {
	class TransitionState {
		@JvmField
		val a = mutableStateOf(false)
	}

	@JvmField
	val a = TransitionState()

	@JvmField
	var b: i0_2? = null

	@JvmField
	val f = Q0_2.State(0L)

	@JvmField
	val g = Q0_2.State(Long.MIN_VALUE)

	var seeking = false

	/** The child animations, each told the play time and whether to jump to its end. */
	val animations = mutableListOf<(Long, Boolean) -> Unit>()

	fun g() = seeking

	fun h(playTime: Long, scaleToEnd: Boolean) = animations.forEach { it(playTime, scaleToEnd) }
}
