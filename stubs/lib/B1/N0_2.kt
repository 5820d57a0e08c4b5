// Stand-in for the SDK's compiled API-extension facade that this repo's code reaches as B1.N0_2: h(error) is Kotlin's
// createFailure, compiled into the same facade.
package B1

object N0_2 {
	@JvmStatic
	fun h(error: Throwable): Any = m5.k(error)
}
