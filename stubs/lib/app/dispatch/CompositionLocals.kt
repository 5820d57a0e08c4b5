// Plain stand-ins for the UI toolkit's composition-local reads under the compiled names that
// app.livetv.lambdas.LiveTvDispatchAction uses (the reader of a computed default, and Android's LocalContext), handing on
// to the real ones.
package app.dispatch

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

object CompositionHelper {
	/** The value [local] holds where [scope] computes its default. */
	@JvmStatic
	fun readLocal(scope: CompositionLocalAccessorScope, local: CompositionLocal<*>): Any? = with(scope) { local.currentValue }
}

object AndroidCompositionLocals_androidKt {
	@JvmField val b: CompositionLocal<Context> = LocalContext
}
