// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The file system and cache root of the image disk cache (case 24), on okio.
package storage

import okio.FileSystem
import okio.Path

object CacheRoots {
	@JvmField val fileSystem: FileSystem = FileSystem.SYSTEM
	@JvmField val root: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY
}
