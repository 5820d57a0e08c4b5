// Stand-ins for Compose animation's enter/exit internals under their compiled names: the transition data (d0_2: fade
// a, slide b, scale c), its fade (U_2: its spec a; the alpha is 0), slide (b0_2: offset function a of the full size,
// spec b) and scale (Z_2: spec b), the enter (S_2) and exit (T_2) transitions on that data, each also giving the real
// Compose transition built from it (fade and slide, read as the visibility animation reads them), the merged lambdas
// (c_2: the transform-origin vector converters r and s, the vertical slides' default offsets u_3 and v), the content
// size transform (a0_2 with its default spec i_2.l) and the scope type (z_2) that DefaultTransitionState implements.
package app.animation

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import d1.j_2
import d1.l_2
import u.d0_2 as Segment

class U_2(@JvmField val a: FiniteAnimationSpec<*>)

class b0_2(@JvmField val a: Function1<Any?, Any?>, @JvmField val b: FiniteAnimationSpec<*>)

class Z_2(@JvmField val b: FiniteAnimationSpec<*>)

class d0_2(@JvmField val a: U_2?, @JvmField val b: b0_2?, @JvmField val c: Z_2?, d: Any?, e: Any?, mask: Int)

private val noData = d0_2(null, null, null, null, null, 63)

@Suppress("UNCHECKED_CAST")
private fun b0_2.offset(size: IntSize) = (a(l_2(size.width.toLong() shl 32 or (size.height.toLong() and 0xffffffffL))) as j_2).real

@Suppress("UNCHECKED_CAST")
class S_2(@JvmField val a: d0_2) {
	/** The real enter transition: fading from the alpha and with the spec that the visibility animation reads. */
	val transition: EnterTransition
		get() {
			val spec = TransitionSpecLambda(this, T_2(noData), 0)
			val alpha = TransitionSpecLambda(this, T_2(noData), 1)
			var enter = EnterTransition.None
			if (a.a != null) {
				enter += fadeIn(spec.invoke(Segment(EnterExitState.PreEnter, EnterExitState.Visible)) as FiniteAnimationSpec<Float>,
					alpha.invoke(EnterExitState.PreEnter) as Float)
			}
			a.b?.let { slide -> enter += slideIn(slide.b as FiniteAnimationSpec<IntOffset>) { slide.offset(it) } }
			return enter
		}
}

@Suppress("UNCHECKED_CAST")
class T_2(@JvmField val a: d0_2) {
	/** The real exit transition: fading to the alpha and with the spec that the visibility animation reads. */
	val transition: ExitTransition
		get() {
			val spec = TransitionSpecLambda(S_2(noData), this, 0)
			val alpha = TransitionSpecLambda(S_2(noData), this, 1)
			var exit = ExitTransition.None
			if (a.a != null) {
				exit += fadeOut(spec.invoke(Segment(EnterExitState.Visible, EnterExitState.PostExit)) as FiniteAnimationSpec<Float>,
					alpha.invoke(EnterExitState.PostExit) as Float)
			}
			a.b?.let { slide -> exit += slideOut(slide.b as FiniteAnimationSpec<IntOffset>) { slide.offset(it) } }
			return exit
		}
}

class c_2(private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? = when (kind) {
		0 -> (value as TransformOrigin).let { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
		1 -> (value as AnimationVector2D).let { TransformOrigin(it.v1, it.v2) }
		else -> -(value as Int) / 2
	}

	companion object {
		@JvmField
		val r = c_2(0)

		@JvmField
		val s = c_2(1)

		@JvmField
		val u_3 = c_2(2)

		@JvmField
		val v = c_2(3)
	}
}

class i_2 : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
	override fun invoke(initial: IntSize, target: IntSize) =
		spring<IntSize>(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, IntSize.VisibilityThreshold)

	companion object {
		@JvmField
		val l = i_2()
	}
}

class a0_2(spec: i_2) : SizeTransform by SizeTransform(true, spec)

interface z_2
