// Plain stand-in for the image loader's memory cache under an invented name: the strong and the weak caches.
package memcache

import caching.WeakEntryCache
import memory.StrongEntryCache

class CombinedMemoryCache(@JvmField val strongCache: StrongEntryCache, @JvmField val weakCache: WeakEntryCache)
