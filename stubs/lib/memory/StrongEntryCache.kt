// Plain stand-in for the image loader's strong memory cache under an invented name: its size in bytes and the weak
// cache that evicted values go to.
package memory

import caching.WeakEntryCache

class StrongEntryCache(@JvmField val maxSize: Long, @JvmField val weakCache: WeakEntryCache)
