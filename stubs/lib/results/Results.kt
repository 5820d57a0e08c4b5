// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
package results

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object ResultHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(27) as () -> Any?)
}

@Suppress("UNCHECKED_CAST")
object StateHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(28) as () -> Any?)
}
