// Stand-in for okio's path helpers under their compiled names: a path from a string (i), and whether a
// resource path is kept, that is, is no class file (b).
package A6

import okio.Path
import okio.Path.Companion.toPath

object c_2 {
	@JvmStatic
	fun i(path: String): Path = path.toPath()

	@JvmStatic
	fun b(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
