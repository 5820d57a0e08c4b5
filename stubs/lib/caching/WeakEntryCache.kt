// Plain stand-in for the image loader's weak memory cache under an invented name: values held weakly by key.
package caching

import java.lang.ref.WeakReference

class WeakEntryCache(@JvmField val cleanupInterval: Int) {
	private val entries = HashMap<Any, WeakReference<Any>>()

	operator fun get(key: Any) = entries[key]?.get()

	operator fun set(key: Any, value: Any) {
		entries[key] = WeakReference(value)
	}
}
