// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The composition local whose default is the supplier's last case.
package defaults

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object DefaultHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(29) as () -> Any?)
}
