// Stand-in for the SDK's compiled API-extension facade that this repo's code reaches as B1.N0_2: m(api) is the
// client's item calls, handed on to the SDK stand-in's itemsApi; h(error) is Kotlin's createFailure, compiled into the same
// facade.
package B1

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi

object N0_2 {
	@JvmStatic
	fun m(api: ApiClient) = api.itemsApi

	@JvmStatic
	fun h(error: Throwable): Any = m5.k(error)
}
