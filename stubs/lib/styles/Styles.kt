// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The composition local whose default is the supplier's case 5, and the empty value of case 6.
package styles

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object DefaultsHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(5) as () -> Any?)
}

object EmptyHolder {
	@JvmField val value = Any()
}
