// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
package dispatch

import android.util.Log

object DispatchLog {
	/** Logs [message] as an error; the caller throws after it. */
	@JvmStatic
	fun reportError(message: String) {
		Log.e("DispatchLog", message)
	}
}
