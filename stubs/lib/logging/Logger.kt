// Stand-in for the logging facade compiled under the invented name logging.Logger: its shared logger's
// error(throwable, message), handed on to Timber.
package logging

import timber.log.Timber

class Logger private constructor() {
	fun error(error: Throwable, message: String) = Timber.e(error, message)

	companion object {
		val shared = Logger()
	}
}
