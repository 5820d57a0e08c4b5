// Stand-in for Compose's androidx.compose.ui.input.key.Key companion under an obfuscated name: key equality on the
// packed key codes, the D-pad keys as packed codes, and the live TV keys as Key constants (Key.h, ...), all read
// from the real Key.
package x0

import androidx.compose.ui.input.key.Key

object a_2 {
	@JvmStatic
	fun a(a: Long, b: Long): Boolean = a == b

	@JvmField val d = Key.DirectionUp.keyCode
	@JvmField val e = Key.DirectionDown.keyCode
	@JvmField val f = Key.DirectionLeft.keyCode
	@JvmField val g = Key.DirectionRight.keyCode
}

val Key.Companion.d get() = Key.DirectionUp
val Key.Companion.e get() = Key.DirectionDown
val Key.Companion.f get() = Key.DirectionLeft
val Key.Companion.g get() = Key.DirectionRight
val Key.Companion.h get() = Key.DirectionCenter
val Key.Companion.k get() = Key.Enter
val Key.Companion.o get() = Key.NumPadEnter
val Key.Companion.y get() = Key.ChannelDown
val Key.Companion.z get() = Key.ChannelUp
