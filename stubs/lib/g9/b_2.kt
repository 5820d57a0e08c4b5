// Stand-in for the logging facade's tree type compiled as g9.b_2 (Timber's): f(message) logs at debug level, handed
// on to Timber.
package g9

import timber.log.Timber

open class b_2 {
	fun f(message: String) = Timber.d(message)
}
