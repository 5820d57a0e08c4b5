// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// A map-backed store (case 21) and the composition local whose default is case 22.
package stores

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

class MapStore(@JvmField val entries: MutableMap<Any?, Any?>)

@Suppress("UNCHECKED_CAST")
object StoreHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(22) as () -> Any?)
}
