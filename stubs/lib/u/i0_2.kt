// Stand-in for Compose's animation Transition under its compiled name, with what its frame callback uses: whether it
// is seeking (g()), its start time (g, Long.MIN_VALUE until the first frame), its play time (f), its state's running
// flag (a.a), its parent transition (b), and h, which runs each child animation at a play time. Made on a real
// transition (real), it hands on to it: seeking (g()), current state (c), target state (d) and segment (f).
package u

import U.Q0_2
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class i0_2 @JvmOverloads constructor(@JvmField val real: Transition<Any?>? = null) {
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

	fun g() = real?.isSeeking ?: seeking

	fun c() = real!!.currentState

	@JvmField
	val d = object : State<Any?> {
		override val value get() = real!!.targetState
	}

	fun f() = real!!.segment.let { d0_2(it.initialState, it.targetState) }

	fun h(playTime: Long, scaleToEnd: Boolean) = animations.forEach { it(playTime, scaleToEnd) }
}
