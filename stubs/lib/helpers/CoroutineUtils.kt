// Stand-in for the SDK's extension-property facade compiled under the invented name helpers.CoroutineUtils: the
// client's items API, handed on to the SDK stand-in's extension.
package helpers

import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.itemsApi

object CoroutineUtils {
	fun itemsApi(api: ApiClient) = api.itemsApi
}
