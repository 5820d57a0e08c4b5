// Plain stand-in for a library internal under an invented name that preferences.DefaultProviderSupplier names: only the members it reads.
// The image disk cache's size, file system and directory (case 24).
package diskcache

import okio.FileSystem
import okio.Path

class DiskCacheConfig(@JvmField val maxSize: Long, @JvmField val fileSystem: FileSystem, @JvmField val directory: Path)
