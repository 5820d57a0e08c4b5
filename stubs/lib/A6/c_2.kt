// Stand-in for okio's path helper under its compiled name: whether a resource path is kept, that is, is no
// class file (b).
package A6

import okio.Path

object c_2 {
	@JvmStatic
	fun b(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
