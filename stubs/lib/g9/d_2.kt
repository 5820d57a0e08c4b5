// Stand-in for the logging facade compiled as g9.d_2 (Timber's): its forest `a`, whose m(error, message) logs a
// warning, handed on to Timber; its debug log is b_2's.
package g9

import timber.log.Timber

object d_2 {
	@JvmField
	val a = Forest()

	class Forest : b_2() {
		fun m(error: Throwable, message: String) = Timber.w(error, message)
	}
}
