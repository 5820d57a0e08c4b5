// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// A scope and the key that the supplier's case 4 gives as its default.
package scopes

class ScopeHolder

object ScopeKeys {
	@JvmField val key = Any()
}
