// Stand-ins for Compose UI values under their compiled names: the top-start alignment (c_2.j) and the empty
// modifier (m_2.b), each the real one.
package g0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object c_2 {
	@JvmField
	val j: Alignment = Alignment.TopStart
}

object m_2 {
	@JvmField
	val b: Modifier = Modifier
}
