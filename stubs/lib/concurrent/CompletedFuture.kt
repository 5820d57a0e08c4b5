// Plain stand-in for the concurrency library's completed future under an invented name, handed on to the JDK's.
package concurrent

import java.util.concurrent.CompletableFuture

object CompletedFuture {
	@JvmField
	val NULL_RESULT: CompletableFuture<Any?> = CompletableFuture.completedFuture(null)
}
