// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The composition local read by case 19, the owner it gives, and the no-op value of case 20.
package owners

import androidx.compose.runtime.staticCompositionLocalOf
import preferences.DefaultProviderSupplier

@Suppress("UNCHECKED_CAST")
object MenuHolder {
	@JvmField val local = staticCompositionLocalOf(DefaultProviderSupplier(19) as () -> Any?)
}

object LifecycleOwnerHolder {
	@JvmField val owner = Any()
}

object NoopHolder {
	@JvmField val instance = Any()
}
