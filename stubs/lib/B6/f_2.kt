// Stand-in for okio's class-path resource file system under its compiled name: its class loader (l), the
// system file system it reads through (m), and the root path (o).
package B6

import okio.FileSystem
import okio.Path.Companion.toPath

class f_2(@JvmField val l: ClassLoader, @JvmField val m: FileSystem) {
	companion object {
		@JvmField
		val o = "/".toPath()
	}
}
