// Stand-in for Compose's Crossfade (androidx.compose.animation.CrossfadeKt) as the a_2 stand-in hands it on: a
// transition to the target state, the states on screen until it settles, and each one's content box drawn through the
// compiled per-key body (app.animation.TransitionContainer) on a composer under its compiled names (U.s_2).
package E5

import U.s_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation.TransitionContainer
import u.i0_2

@Composable
fun crossfade(targetState: Any?, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String, content: Function3<Any?, Composer, Int, Unit>) {
	val transition = updateTransition(targetState, label)
	val compiled = remember(transition) { i0_2(transition) }
	val visible = remember(transition) { mutableStateListOf(transition.currentState) }
	// settled: only the target stays; a new target joins those still fading
	if (transition.currentState == transition.targetState && (visible.size != 1 || visible[0] != transition.targetState)) {
		visible.removeAll { it != transition.targetState }
	}
	if (transition.targetState !in visible) visible.add(transition.targetState)
	Box(modifier) {
		visible.forEach { state ->
			key(state) { KeyBody(TransitionContainer(compiled, animationSpec, state, content)) }
		}
	}
}

@Composable
private fun KeyBody(body: TransitionContainer) {
	body.invoke(s_2(currentComposer), 0)
}
