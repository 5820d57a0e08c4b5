// Stand-in for a Compose modifier node under its compiled name, with the value (H_3) its reset clears.
package R

import androidx.compose.ui.Modifier

open class k : Modifier.Node() {
	@JvmField
	var H_3: Any? = null
}
