// Stand-in for Compose's default density under its compiled name (b), used while a node is not attached.
package K

import androidx.compose.ui.unit.Density

object c_2 {
	@JvmField
	val b = Density(1f)
}
