// Stand-in for Koin's container and scope registry under invented names that app.dispatch.LambdaDispatcher names: the
// root scope is Koin's own.
package di

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class Container(koin: Koin) {
	@JvmField
	val registry = Registry(koin.scopeRegistry.rootScope)
}

class Registry(@JvmField val rootScope: Scope)
