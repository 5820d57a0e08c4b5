// Stand-in for the coroutine dispatchers under their compiled name that the live TV preload calls: the IO dispatcher.
package b6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object d_2 {
	val l: CoroutineDispatcher = Dispatchers.IO
}
