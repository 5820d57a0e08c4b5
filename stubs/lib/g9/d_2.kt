// Stand-in for the logging facade compiled as g9.d_2 (Timber's): its forest `a`, whose a(message) logs for debugging,
// l(message) and m(error, message) log warnings, handed on to Timber; b_2's f(message) logs at debug level too.
package g9

import timber.log.Timber

object d_2 {
	@JvmField
	val a = Forest()

	class Forest : b_2() {
		fun l(message: String) = Timber.w(message)

		fun m(error: Throwable, message: String) = Timber.w(error, message)

		fun a(message: String) = Timber.d(message)
	}
}
