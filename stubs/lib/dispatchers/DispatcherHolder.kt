// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
package dispatchers

import scopes.ScopeHolder

object DispatcherHolder {
	@JvmField val scope = ScopeHolder()
}
