// Stand-in for the support library's context helper under an invented name, handing on to ContextCompat.
package compat

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ContextCompatHelper {
	@JvmStatic
	fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
