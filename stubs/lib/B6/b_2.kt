// Stand-in for okio's zip opening under its compiled name: the zip at a path as a file system, listing only
// the entries that the predicate keeps.
package B6

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.openZip

object b_2 {
	@JvmStatic
	fun e(zipPath: Path, fileSystem: FileSystem, keep: Function1<Any?, Any?>): FileSystem =
		object : ForwardingFileSystem(fileSystem.openZip(zipPath)) {
			override fun list(dir: Path) = super.list(dir).filter { keep(h_2(it)) == true }
		}
}
