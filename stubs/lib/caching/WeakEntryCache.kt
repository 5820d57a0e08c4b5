// Plain stand-in for the image loader's weak memory cache under an invented name.
package caching

class WeakEntryCache(@JvmField val cleanupInterval: Int)
