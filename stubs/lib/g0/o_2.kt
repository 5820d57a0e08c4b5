// Stand-in for Compose's modifier node under its compiled name, handing on to the real one: whether it is
// attached (w_3).
package g0

import androidx.compose.ui.Modifier

abstract class o_2 : Modifier.Node() {
	val w_3 get() = isAttached
}
