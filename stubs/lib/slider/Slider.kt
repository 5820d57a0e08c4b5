// Stand-ins for the animation library's per-value transition state under invented names: the state keeps its
// bounds and the animation between them (on Compose's TargetBasedAnimation), and marks its transition for a refresh.
package slider

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf

/** The animation spec that a value animates with. */
class PlayerState(@JvmField val spec: AnimationSpec<Float> = spring())

object SliderDefaults {
	@JvmField val CONVERTER: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

class SliderJob(state: PlayerState, converter: TwoWayConverter<Float, AnimationVector1D>, initial: Float, target: Float, velocity: AnimationVector1D?) {
	@JvmField val animation = TargetBasedAnimation(state.spec, converter, initial, target, velocity)
}

class SliderTransition {
	@JvmField val refreshNeeded = mutableStateOf(false)
}

class SliderState(@JvmField var initialValue: Float, @JvmField var targetValue: Float, @JvmField val transition: SliderTransition = SliderTransition()) {
	@JvmField var animation: SliderJob? = null
	@JvmField var finished = true
	@JvmField var startOnNextFrame = false
}
