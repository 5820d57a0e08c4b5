// Plain stand-in under a compiled name that app.dispatch.LambdaDispatcher calls: closes an image source's bytes, a
// close error added to the error that ended the read.
package androidx.leanback.app

import decode.ImageSource
import util.IoFunctions

object g_2 {
	@JvmStatic
	fun j(source: ImageSource, cause: Throwable?) = IoFunctions.closeFinally(source.source(), cause)
}
