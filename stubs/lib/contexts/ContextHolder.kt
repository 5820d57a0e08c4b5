// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The composition local whose default is the supplier's case 3.
package contexts

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object ContextHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(3) as () -> Any?)
}
