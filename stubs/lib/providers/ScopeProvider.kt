// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
package providers

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object ScopeProvider {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(23) as () -> Any?)
}
