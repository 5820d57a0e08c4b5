// Stand-in for a Compose modifier node under its compiled name, with the value (L) its reset clears.
package R

import androidx.compose.ui.Modifier

open class h_2 : Modifier.Node() {
	@JvmField
	var L: Any? = null
}
